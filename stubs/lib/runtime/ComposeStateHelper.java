// Stand-in for androidx.compose.runtime.Updater.set and updateChangedFlags (nextFlags) under the name the decompiled code calls.
package runtime;

public final class ComposeStateHelper {
    private ComposeStateHelper() {}

    public static void set(compose.Composer composer, Object value, Object setter) { ((J.p_2) composer).set(value, setter); }

    public static int nextFlags(int flags) { return flags; }
}
