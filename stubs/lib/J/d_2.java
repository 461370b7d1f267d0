// Stand-in for the R8-merged runtime functions (SnapshotStateKt, ComposablesKt, EffectsKt, ...) under the name the decompiled
// code calls: I = mutableStateOf, P = Updater.set, T = updateChangedFlags, c = DisposableEffect, t = collectAsState.
package J;

import androidx.compose.runtime.ComposerImpl;

public final class d_2 {
    private d_2() {}

    public static i0_2 I(Object value, V_2 policy) { return new i0_2(value); }

    public static void P(ComposerImpl composer, Object value, Object setter) { composer.set(value, setter); }

    public static int T(int flags) { return flags; }

    public static void c(Object key, kotlin.jvm.functions.Function1 effect, ComposerImpl composer) { composer.disposableEffect(key, effect); }

    public static W0_2 t(kotlinx.coroutines.flow.StateFlow flow, ComposerImpl composer) { return composer.collect(flow); }
}
