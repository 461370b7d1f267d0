// Stand-in for androidx.compose.foundation.layout.columnMeasurePolicy under the name the decompiled code calls.
package r;

public final class q_2 {
    private q_2() {}

    public static measure.MeasurePolicy a(Object arrangement, Object alignment, J.p_2 composer, int changed) { return measure.MeasurePolicy.COLUMN; }
}
