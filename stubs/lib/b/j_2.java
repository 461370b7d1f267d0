// Stand-in for the ActivityResultRegistry that androidx.activity's ComponentActivity holds, under the name the decompiled
// code uses (ServiceErrorTask kinds 2 and 3 are its merged onLaunch runnables): its maps and dispatchResult. Compile-only.
package b;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class j_2 {
    /** request code to key */
    public final LinkedHashMap<Integer, String> a = new LinkedHashMap<>();
    /** launched keys */
    public final ArrayList<String> d = new ArrayList<>();
    /** key to callback and contract */
    public final LinkedHashMap<String, e.c_2> e = new LinkedHashMap<>();
    /** parsed pending results */
    public final LinkedHashMap<String, Object> f = new LinkedHashMap<>();
    /** pending results */
    public final Bundle g = new Bundle();

    /** dispatchResult(requestCode, resultCode, data) */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
