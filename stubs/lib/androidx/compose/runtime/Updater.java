// Stand-in for androidx.compose.runtime.Updater.set (a node setter).
package androidx.compose.runtime;

public final class Updater {
    private Updater() {}

    public static void set(Composer composer, Object value, Object setter) { ((ComposerImpl) composer).set(value, setter); }
}
