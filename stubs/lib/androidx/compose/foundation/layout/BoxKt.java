// Stand-in for androidx.compose.foundation.layout.BoxKt: Box(modifier) (an empty box) and maybeCachedBoxMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxKt {
    private BoxKt() {}

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return MeasurePolicy.BOX; }

    public static void Box(V.o_2 modifier, compose.Composer composer, int changed) {
        J.p_2 c = (J.p_2) composer;
        app.flow.ComposeModifiers.of(modifier).applyTo(c.open("Box"));
        c.closeNode();
    }
}
