// Stand-in for androidx.compose.foundation.layout.columnMeasurePolicy under the name the decompiled code calls.
package r;

import androidx.compose.runtime.ComposerImpl;

public final class q_2 {
    private q_2() {}

    public static measure.MeasurePolicy a(Object arrangement, Object alignment, ComposerImpl composer, int changed) { return measure.MeasurePolicy.COLUMN; }
}
