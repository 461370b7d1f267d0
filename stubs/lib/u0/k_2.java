// Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion b) under the name the code calls.
package u0;

public final class k_2 {
    public static final Object b = new Object();

    private k_2() {}
}
