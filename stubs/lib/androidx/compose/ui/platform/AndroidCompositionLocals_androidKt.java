// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext; the ComposeView provides its Context.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal LocalContext = new ProvidableCompositionLocal(null);

    private AndroidCompositionLocals_androidKt() {}
}
