// Stand-in for androidx.compose.foundation.layout.columnMeasurePolicy under the name the decompiled code calls.
package layout;

public final class LayoutHelpers {
    private LayoutHelpers() {}

    public static measure.MeasurePolicy rememberLayoutPolicy(Object arrangement, Object alignment, compose.Composer composer, int changed) { return measure.MeasurePolicy.COLUMN; }
}
