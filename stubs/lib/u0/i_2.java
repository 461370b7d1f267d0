// Stand-in for ComposeUiNode.Companion.Constructor (the layout-node factory) under the name the code calls.
package u0;

public final class i_2 implements node.NodeFactory, nodes.NodeConstructor {
}
