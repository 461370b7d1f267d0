// Stand-in for the ComposeUiNode.Companion members under the names the code calls (u0.j_2 holds them).
package nodes;

public final class UiNodeSetters {
    public static final u0.i_2 CONSTRUCTOR = u0.j_2.b;
    public static final u0.h_2 SET_MEASURE_POLICY = u0.j_2.f;
    public static final u0.h_2 SET_LOCALS = u0.j_2.e;
    public static final u0.h_2 SET_KEY_HASH = u0.j_2.g;
    public static final u0.h_2 SET_MODIFIER = u0.j_2.d;

    private UiNodeSetters() {}
}
