// Stand-in for androidx.compose.runtime.SnapshotStateKt (mutableStateOf, structuralEqualityPolicy, collectAsState).
package androidx.compose.runtime;

public final class SnapshotStateKt {
    private SnapshotStateKt() {}

    /**
     * The policy is ignored; states always compare with equals.
     */
    public static ParcelableSnapshotMutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) { return new ParcelableSnapshotMutableState(value); }

    public static SnapshotMutationPolicy structuralEqualityPolicy() { return SnapshotMutationPolicy.STRUCTURAL_EQUALITY; }

    public static State collectAsState(kotlinx.coroutines.flow.StateFlow flow, ComposerImpl composer) { return composer.collect(flow); }
}
