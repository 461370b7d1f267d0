// Stand-in for androidx.compose.foundation.layout.columnMeasurePolicy under the name the decompiled code calls.
package layout;

import androidx.compose.runtime.Composer;

public final class LayoutHelpers {
    private LayoutHelpers() {}

    public static measure.MeasurePolicy rememberLayoutPolicy(Object arrangement, Object alignment, Composer composer, int changed) { return measure.MeasurePolicy.COLUMN; }
}
