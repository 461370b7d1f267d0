// Stand-in for the ComposeUiNode.Companion members under the names the code calls (u0.j_2 holds them).
package node;

public final class ComposeNodes {
    public static final u0.i_2 constructor = u0.j_2.b;
    public static final u0.h_2 setMeasurePolicy = u0.j_2.f;
    public static final u0.h_2 setLocalMap = u0.j_2.e;
    public static final u0.h_2 setHashUpdate = u0.j_2.g;
    public static final u0.h_2 setModifier = u0.j_2.d;

    private ComposeNodes() {}
}
