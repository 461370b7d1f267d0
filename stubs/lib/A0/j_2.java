// Stand-in for an R8-merged Compose lambda class (kind, captured list) under the name the code calls
// (app.data.DispatchLambda kind 1 builds the items' key lambda with it). Compile-only.
package A0;

public final class j_2 {
    public final int kind;
    public final Object captured;

    public j_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
