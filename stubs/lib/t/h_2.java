// Stand-in for androidx.compose.foundation.lazy.layout.IntervalList.Interval under the name the decompiled code uses: the
// interval's first index, its size and its content (a z.s_2).
package t;

public final class h_2 {
    public final int startIndex;
    public final int size;
    public final Object value;

    public h_2(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
