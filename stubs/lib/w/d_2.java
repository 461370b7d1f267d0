// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under the name the decompiled code uses; its other names are
// its supertypes. It draws nothing.
package w;

public final class d_2 implements shapes.RoundedShape, shapes.ShapeRounding, shape.ShapeRounding {
    public d_2(float radius) {}
}
