// Stand-in for the R8-merged runtime functions (SnapshotStateKt, ComposablesKt, EffectsKt, ...) under the name the decompiled
// code calls: I = mutableStateOf, P = Updater.set, T = updateChangedFlags, c = DisposableEffect, t = collectAsState.
package J;

public final class d_2 {
    private d_2() {}

    public static androidx.compose.runtime.ParcelableSnapshotMutableState I(Object value, V_2 policy) { return new androidx.compose.runtime.ParcelableSnapshotMutableState(value); }

    public static void P(p_2 composer, Object value, Object setter) { composer.set(value, setter); }

    public static int T(int flags) { return flags; }

    public static void c(Object key, kotlin.jvm.functions.Function1 effect, p_2 composer) { composer.disposableEffect(key, effect); }

    public static W0_2 t(kotlinx.coroutines.flow.StateFlow flow, p_2 composer) { return composer.collect(flow); }
}
