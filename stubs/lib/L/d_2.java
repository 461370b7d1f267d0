// Stand-in for androidx.compose.runtime.collection.MutableVector (add = b) under the name the code calls
// (app.data.DispatchLambda kind 1). Compile-only.
package L;

import java.util.ArrayList;

public final class d_2 {
    public final ArrayList<Object> items = new ArrayList<>();

    public void b(Object item) {
        items.add(item);
    }
}
