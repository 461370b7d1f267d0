// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal.
package androidx.compose.runtime;

public final class StaticProvidableCompositionLocal {
    /**
     * Ignores its argument and keeps no default.
     */
    public StaticProvidableCompositionLocal(Object defaultValue) {}
}
