// Stand-in for androidx.compose.foundation.layout.RowKt: Row (a plain call: modifier, content, composer, changed)
// records a Row node and composes its content (given the one scope object, RowScopeInstance.INSTANCE);
// rowMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

public final class RowKt {
    private RowKt() {}

    public static void Row(Modifier modifier, Object content, ComposerImpl composer, int changed) { composer.container("Row", modifier, content); }

    /**
     * Arrangement and alignment are ignored here, though Compose derives the row policy from them.
     */
    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) { return MeasurePolicy.ROW; }
}
