// Stand-in for ComposeUiNode.Companion.Constructor (the layout-node factory) under the name the decompiled code uses.
package u0;

public final class i_2 implements node.NodeFactory, nodes.NodeConstructor {
}
