// Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy under the name the decompiled code calls.
package layout;

public final class BoxLayouts {
    private BoxLayouts() {}

    public static measure.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return measure.MeasurePolicy.BOX; }
}
