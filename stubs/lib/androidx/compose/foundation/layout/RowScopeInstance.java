// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (INSTANCE, weight). The one scope object that every content
// lambda receives: the other receivers (RowScope, ColumnScope, FlowRowScope, AnimatedVisibilityScope) are its supertypes.
package androidx.compose.foundation.layout;

public final class RowScopeInstance implements RowScope, ColumnScope, FlowRowScope, androidx.compose.animation.AnimatedVisibilityScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {}

    public app.flow.ComposeModifiers weight(V.o_2 modifier, float weight, boolean fill) { return app.flow.ComposeModifiers.same(modifier); }
}
