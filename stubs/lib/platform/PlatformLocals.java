// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext under the name the decompiled code
// uses; the ComposeView provides its Context.
package platform;

public final class PlatformLocals {
    public static final J.X0_2 localContext = new J.X0_2(null);

    private PlatformLocals() {}
}
