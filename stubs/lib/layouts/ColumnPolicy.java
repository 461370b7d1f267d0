// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under the name the decompiled code uses; measure.MeasurePolicy holds the behaviour.
package layouts;

public interface ColumnPolicy {
}
