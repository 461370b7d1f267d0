// Stand-in for ComposeUiNode.Companion.Constructor's type under the name the code calls; u0.i_2 holds the behaviour.
package nodes;

public interface NodeConstructor extends node.NodeFactory {
}
