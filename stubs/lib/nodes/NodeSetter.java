// Stand-in for a ComposeUiNode node setter type under the name the decompiled code uses; u0.h_2 holds the behaviour.
package nodes;

public interface NodeSetter extends node.NodeSetter {
}
