// Stand-in for androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType under the name the decompiled code uses.
package i0;

public final class G_2 {
    public static final int a = 0;

    private G_2() {}
}
