// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(dp) under the name the decompiled code calls.
package w;

public final class e_2 {
    private e_2() {}

    public static d_2 a(float radius) { return new d_2(radius); }
}
