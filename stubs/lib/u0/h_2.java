// Stand-in for the node setters of androidx.compose.ui.node.ComposeUiNode.Companion (SetMeasurePolicy, SetModifier, ...)
// under the name the code calls; the composer reads which one it is given (ComposerImpl.set).
package u0;

import androidx.compose.runtime.ComposerImpl;

public final class h_2 implements node.NodeSetter, nodes.NodeSetter {
    public final String name;

    public h_2(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
