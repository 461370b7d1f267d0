// Stand-in for androidx.compose.foundation.layout.columnMeasurePolicy under the name the decompiled code calls.
package layouts;

public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static measure.MeasurePolicy create(Object arrangement, Object alignment, compose.Composer composer, int changed) { return measure.MeasurePolicy.COLUMN; }
}
