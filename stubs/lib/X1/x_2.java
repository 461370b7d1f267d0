// Stand-in for kotlin.collections.EmptySet under the name the decompiled code uses.
package X1;

import java.util.Set;

@SuppressWarnings("rawtypes")
public final class x_2 {
    private x_2() {}
    public static final Set d = kotlin.collections.SetsKt.emptySet();
}
