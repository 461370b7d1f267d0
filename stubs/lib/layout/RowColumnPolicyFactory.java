// Stand-in for androidx.compose.foundation.layout.rowMeasurePolicy under the name the decompiled code calls.
package layout;

import androidx.compose.runtime.Composer;

public final class RowColumnPolicyFactory {
    private RowColumnPolicyFactory() {}

    public static measure.MeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) { return measure.MeasurePolicy.ROW; }
}
