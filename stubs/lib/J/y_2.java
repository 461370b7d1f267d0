// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal under the name the decompiled code uses.
package J;

public final class y_2 {
    public y_2(Object defaultValue) {}
}
