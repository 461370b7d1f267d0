// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap.
// Only handed to a node setter; the composer keeps the provided values itself.
package androidx.compose.runtime;

public final class PersistentCompositionLocalMap implements CompositionLocalMap {
    public static final PersistentCompositionLocalMap EMPTY = new PersistentCompositionLocalMap();

    private PersistentCompositionLocalMap() {}
}
