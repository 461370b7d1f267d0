// Stand-in for androidx.compose.foundation.layout.BoxKt.Box(modifier) (an empty box) under the name the decompiled code calls.
package layouts;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class Boxes {
    private Boxes() {}

    public static void box(V.o_2 modifier, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        app.flow.ComposeModifiers.of(modifier).applyTo(c.open("Box"));
        c.closeNode();
    }
}
