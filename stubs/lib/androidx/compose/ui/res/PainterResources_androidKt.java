// Stand-in for androidx.compose.ui.res.PainterResources_androidKt.painterResource, here only of the app logo (its id
// folded in); an Image of it records this name.
package androidx.compose.ui.res;

import androidx.compose.runtime.ComposerImpl;

public final class PainterResources_androidKt {
    private PainterResources_androidKt() {}

    public static Object painterResource(ComposerImpl composer) { return "app logo"; }
}
