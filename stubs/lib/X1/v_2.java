// Stand-in for kotlin.collections.EmptyList under the name the decompiled code uses.
package X1;

import java.util.List;

@SuppressWarnings("rawtypes")
public final class v_2 {
    private v_2() {}
    public static final List d = kotlin.collections.CollectionsKt.emptyList();
}
