// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(dp) under the name the decompiled code calls.
package shape;

public final class ShapeFactory {
    private ShapeFactory() {}

    public static w.d_2 rounded(float radius) { return new w.d_2(radius); }
}
