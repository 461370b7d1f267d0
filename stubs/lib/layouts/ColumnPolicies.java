// Stand-in for androidx.compose.foundation.layout.columnMeasurePolicy under the name the decompiled code calls.
package layouts;

import androidx.compose.runtime.Composer;

public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static measure.MeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) { return measure.MeasurePolicy.COLUMN; }
}
