// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy, the policy that structuralEqualityPolicy() returns.
// States here always compare structurally.
package androidx.compose.runtime;

/**
 * A named token with no equivalent() check, unlike Compose's interface.
 */
public final class SnapshotMutationPolicy {
    static final SnapshotMutationPolicy STRUCTURAL_EQUALITY = new SnapshotMutationPolicy("StructuralEqualityPolicy");

    private final String name;

    SnapshotMutationPolicy(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
