// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (staticCompositionLocalOf) under the name the decompiled
// code uses. consume() returns the value provided above (androidx.compose.runtime.CompositionLocalKt) or the default.
package J;

@SuppressWarnings("rawtypes")
public final class X0_2 implements runtime.ThemeTextStyleKey {
    private final kotlin.jvm.functions.Function0 defaultFactory;

    public X0_2(kotlin.jvm.functions.Function0 defaultFactory) { this.defaultFactory = defaultFactory; }

    public Object defaultValue() {
        if (defaultFactory == null) throw new IllegalStateException("CompositionLocal not present");
        return defaultFactory.invoke();
    }
}
