// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under the name the decompiled code uses; measure.MeasurePolicy holds the behaviour.
package r;

public interface d0_2 {
}
