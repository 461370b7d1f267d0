// Stand-in for androidx.compose.foundation.layout.rowMeasurePolicy under the name the decompiled code calls.
package r;

import androidx.compose.runtime.ComposerImpl;

public final class c0_2 {
    private c0_2() {}

    public static measure.MeasurePolicy b(Object arrangement, Object alignment, ComposerImpl composer, int changed) { return measure.MeasurePolicy.ROW; }
}
