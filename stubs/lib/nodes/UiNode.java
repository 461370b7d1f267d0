// Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion) under the name the code calls.
package nodes;

public final class UiNode {
    public static final Object COMPANION = u0.k_2.b;

    private UiNode() {}
}
