// Stand-in for the SnapshotMutationPolicy that structuralEqualityPolicy() returns (i), under the name the decompiled code
// uses. States here always compare structurally.
package J;

public final class V_2 {
    public static final V_2 i = new V_2("StructuralEqualityPolicy");

    private final String name;

    V_2(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
