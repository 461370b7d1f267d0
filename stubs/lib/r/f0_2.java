// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (a; weight = a(m, w, fill)) under the name the decompiled code
// uses. The one scope object that every content lambda receives: its other names (RowScope, ColumnScope, FlowRowScope,
// AnimatedVisibilityScope; RowScopeInstance's other names) are its supertypes.
package r;

public final class f0_2 implements e0_2, t_2, layouts.RowReceiver, layouts.ColumnReceiver, layouts.FlowRowReceiver, layout.SectionCardScope, animation.VisibilityReceiver,
        layouts.RowScopeHelper, layout.WeightScope {
    public static final f0_2 a = new f0_2();

    private f0_2() {}

    public app.flow.ComposeModifiers a(V.o_2 modifier, float weight, boolean fill) { return app.flow.ComposeModifiers.same(modifier); }
    @Override public app.flow.ComposeModifiers weight(V.o_2 modifier, float weight, boolean fill) { return a(modifier, weight, fill); }
}
