// Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion) under the name the code calls.
package node;

public final class UiNode {
    public static final Object Companion = u0.k_2.b;

    private UiNode() {}
}
