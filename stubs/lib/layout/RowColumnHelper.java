// Stand-in for androidx.compose.foundation.layout.columnMeasurePolicy under the name the decompiled code calls.
package layout;

import androidx.compose.runtime.Composer;

public final class RowColumnHelper {
    private RowColumnHelper() {}

    public static measure.MeasurePolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) { return measure.MeasurePolicy.COLUMN; }
}
