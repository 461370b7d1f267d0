// Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion) under the name the code calls.
package node;

public final class ComposeNode {
    public static final Object companion = u0.k_2.b;

    private ComposeNode() {}
}
