// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext under the name the decompiled code
// uses; the ComposeView provides its Context.
package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class PlatformLocals {
    public static final ProvidableCompositionLocal localContext = new ProvidableCompositionLocal(null);

    private PlatformLocals() {}
}
