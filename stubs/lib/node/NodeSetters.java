// Stand-in for the ComposeUiNode.Companion members under the names the code calls (u0.j_2 holds them).
package node;

public final class NodeSetters {
    public static final u0.i_2 constructor = u0.j_2.b;
    public static final u0.h_2 measurePolicySetter = u0.j_2.f;
    public static final u0.h_2 localsSetter = u0.j_2.e;
    public static final u0.h_2 hashSetter = u0.j_2.g;
    public static final u0.h_2 modifierSetter = u0.j_2.d;

    private NodeSetters() {}
}
