// Stand-in for androidx.compose.runtime.Updater.set and updateChangedFlags (nextFlags) under the name the decompiled code calls.
package runtime;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class ComposeStateHelper {
    private ComposeStateHelper() {}

    public static void set(Composer composer, Object value, Object setter) { ((ComposerImpl) composer).set(value, setter); }

    public static int nextFlags(int flags) { return flags; }
}
