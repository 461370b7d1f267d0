// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt: RoundedCornerShape(dp) and CircleShape.
package androidx.compose.foundation.shape;

public final class RoundedCornerShapeKt {
    public static final RoundedCornerShape CircleShape = new RoundedCornerShape(50);

    private RoundedCornerShapeKt() {}

    public static RoundedCornerShape RoundedCornerShape(float radius) { return new RoundedCornerShape(radius); }
}
