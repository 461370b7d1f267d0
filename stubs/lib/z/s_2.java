// Stand-in for androidx.compose.foundation.lazy.LazyListInterval (an items block: its key and type lambdas, and the item's
// composable content, called with the item scope, the index, the composer and the changed flags) under the name the
// decompiled code uses.
package z;

public final class s_2 {
    public final Object key;
    public final int type;
    public final Object item;

    public s_2(Object key, int type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
