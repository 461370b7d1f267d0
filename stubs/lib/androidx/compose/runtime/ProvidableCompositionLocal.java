// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (staticCompositionLocalOf).
// consume() returns the value provided above (androidx.compose.runtime.CompositionLocalKt) or the default.
package androidx.compose.runtime;

@SuppressWarnings("rawtypes")
public final class ProvidableCompositionLocal implements CompositionLocal {
    private final kotlin.jvm.functions.Function0 defaultFactory;

    public ProvidableCompositionLocal(kotlin.jvm.functions.Function0 defaultFactory) { this.defaultFactory = defaultFactory; }

    Object defaultValue() {
        // Calls the factory on every unprovided lookup, whereas Compose computes the default once.
        if (defaultFactory == null) throw new IllegalStateException("CompositionLocal not present");
        return defaultFactory.invoke();
    }
}
