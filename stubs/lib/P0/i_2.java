// Stand-in for androidx.compose.ui.unit.IntRect under the name the decompiled code uses.
package P0;

public final class i_2 {
    public final int left, top, right, bottom;

    public i_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
