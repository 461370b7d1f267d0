// Stand-in for androidx.compose.foundation.layout.columnMeasurePolicy under the name the decompiled code calls.
package layout;

public final class RowColumnHelper {
    private RowColumnHelper() {}

    public static measure.MeasurePolicy columnPolicy(Object arrangement, Object alignment, compose.Composer composer, int changed) { return measure.MeasurePolicy.COLUMN; }
}
