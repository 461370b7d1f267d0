// Stand-in for androidx.compose.foundation.layout.ColumnKt: Column (a plain call: modifier, content, composer, changed)
// records a Column node and composes its content (given the one scope object,
// RowScopeInstance.INSTANCE); columnMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

public final class ColumnKt {
    private ColumnKt() {}

    public static void Column(Modifier modifier, Object content, ComposerImpl composer, int changed) { composer.container("Column", modifier, content); }

    /**
     * Arrangement and alignment are ignored; Compose builds a policy from them.
     */
    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) { return MeasurePolicy.COLUMN; }
}
