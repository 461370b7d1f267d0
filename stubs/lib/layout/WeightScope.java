// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (weight) under the name the decompiled code uses.
package layout;

public final class WeightScope {
    public static final WeightScope INSTANCE = new WeightScope();

    private WeightScope() {}

    public app.flow.ComposeModifiers weight(V.o_2 modifier, float weight, boolean fill) { return app.flow.ComposeModifiers.same(modifier); }
}
