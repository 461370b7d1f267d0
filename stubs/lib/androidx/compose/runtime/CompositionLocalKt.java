// Stand-in for androidx.compose.runtime.CompositionLocalKt (no name for these in the first commit): staticCompositionLocalOf makes a
// local (J.X0_2); CompositionLocalProvider(local, value, content, composer, changed) composes content with the local set to value.
package androidx.compose.runtime;

public final class CompositionLocalKt {
    private CompositionLocalKt() {}

    public static J.X0_2 staticCompositionLocalOf(kotlin.jvm.functions.Function0 defaultFactory) { return new J.X0_2(defaultFactory); }

    public static void CompositionLocalProvider(J.X0_2 local, Object value, Object content, ComposerImpl composer, int changed) { composer.provide(local, value, content); }
}
