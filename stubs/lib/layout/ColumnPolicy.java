// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under the name the decompiled code uses; measure.MeasurePolicy holds the behaviour.
package layout;

public interface ColumnPolicy {
}
