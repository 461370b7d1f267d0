// Stand-in for a ComposeUiNode node setter type under the name the code calls; u0.h_2 holds the behaviour.
package node;

public interface NodeSetter {
}
