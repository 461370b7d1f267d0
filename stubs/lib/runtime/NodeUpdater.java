// Stand-in for androidx.compose.runtime.Updater.set under the name the decompiled code calls.
package runtime;

public final class NodeUpdater {
    private NodeUpdater() {}

    public static void set(compose.Composer composer, Object value, Object setter) { ((J.p_2) composer).set(value, setter); }
}
