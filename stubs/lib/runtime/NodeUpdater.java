// Stand-in for androidx.compose.runtime.Updater.set under the name the decompiled code calls.
package runtime;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class NodeUpdater {
    private NodeUpdater() {}

    public static void set(Composer composer, Object value, Object setter) { ((ComposerImpl) composer).set(value, setter); }
}
