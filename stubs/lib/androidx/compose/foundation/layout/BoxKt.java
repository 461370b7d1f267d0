// Stand-in for androidx.compose.foundation.layout.BoxKt: Box(modifier) (an empty box) and maybeCachedBoxMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

public final class BoxKt {
    private BoxKt() {}

    /**
     * Alignment and propagateMinConstraints are ignored; Compose picks a policy by them.
     */
    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return MeasurePolicy.BOX; }

    public static void Box(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        Modifier.of(modifier).applyTo(c.open("Box"));
        c.closeNode();
    }
}
