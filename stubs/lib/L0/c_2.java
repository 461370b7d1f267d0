// Stand-in for an R8-merged Compose lambda class (kind, captured list) under the name the decompiled code uses
// (app.data.DispatchLambda kind 1 builds the items' content lambda with it). Compile-only.
package L0;

public final class c_2 {
    public final int kind;
    public final Object captured;

    public c_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
