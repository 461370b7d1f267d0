// Stand-in for androidx.compose.runtime.SnapshotStateKt (mutableStateOf, collectAsState).
package androidx.compose.runtime;

public final class SnapshotStateKt {
    private SnapshotStateKt() {}

    public static ParcelableSnapshotMutableState mutableStateOf(Object value, J.V_2 policy) { return new ParcelableSnapshotMutableState(value); }

    public static State collectAsState(kotlinx.coroutines.flow.StateFlow flow, ComposerImpl composer) { return composer.collect(flow); }
}
