// Stand-in for androidx.compose.ui.unit.IntRect under the name the decompiled code uses.
package P0;

public final class i_2 {
    public i_2(int left, int top, int right, int bottom) {}
}
