// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (weight) under the name the decompiled code uses.
package layouts;

public final class RowScopeHelper {
    public static final RowScopeHelper INSTANCE = new RowScopeHelper();

    private RowScopeHelper() {}

    public app.flow.ComposeModifiers weight(V.o_2 modifier, float weight, boolean fill) { return app.flow.ComposeModifiers.same(modifier); }
}
