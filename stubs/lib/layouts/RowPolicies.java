// Stand-in for androidx.compose.foundation.layout.rowMeasurePolicy under the name the decompiled code calls.
package layouts;

import androidx.compose.runtime.Composer;

public final class RowPolicies {
    private RowPolicies() {}

    public static measure.MeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) { return measure.MeasurePolicy.ROW; }
}
