// Stand-in for androidx.compose.runtime.Updater.set (a node setter) under the name the decompiled code calls.
package compose;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class ComposeStateHelper {
    private ComposeStateHelper() {}

    public static void setNodeValue(Composer composer, Object value, node.NodeSetter setter) { ((ComposerImpl) composer).set(value, setter); }
}
