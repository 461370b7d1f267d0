// Stand-in for androidx.compose.runtime.EffectsKt (DisposableEffect).
package androidx.compose.runtime;

public final class EffectsKt {
    private EffectsKt() {}

    public static void DisposableEffect(Object key, kotlin.jvm.functions.Function1 effect, ComposerImpl composer) { composer.disposableEffect(key, effect); }
}
