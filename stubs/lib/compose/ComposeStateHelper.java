// Stand-in for androidx.compose.runtime.Updater.set (a node setter) under the name the decompiled code calls.
package compose;

public final class ComposeStateHelper {
    private ComposeStateHelper() {}

    public static void setNodeValue(Composer composer, Object value, node.NodeSetter setter) { ((J.p_2) composer).set(value, setter); }
}
