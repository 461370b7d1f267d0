// Stand-in for RoundedCornerShape(dp) and CircleShape under the name the decompiled code uses.
package shapes;

public final class ShapeFactory {
    public static final w.d_2 circle = new w.d_2(50);
    public static final w.d_2 CIRCLE = circle;

    private ShapeFactory() {}

    public static w.d_2 rounded(float radius) { return new w.d_2(radius); }
    public static w.d_2 roundedShape(int radius) { return new w.d_2(radius); }
}
