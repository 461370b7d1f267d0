// Stand-in for androidx.compose.runtime.CompositionLocalKt: staticCompositionLocalOf makes a
// local (ProvidableCompositionLocal); CompositionLocalProvider(local, value, content, composer, changed) composes content with the local set to value.
package androidx.compose.runtime;

public final class CompositionLocalKt {
    private CompositionLocalKt() {}

    public static ProvidableCompositionLocal staticCompositionLocalOf(kotlin.jvm.functions.Function0 defaultFactory) { return new ProvidableCompositionLocal(defaultFactory); }

    /**
     * Takes the local and its value separately, unlike Compose, which takes a ProvidedValue.
     */
    public static void CompositionLocalProvider(ProvidableCompositionLocal local, Object value, Object content, ComposerImpl composer, int changed) { composer.provide(local, value, content); }
}
