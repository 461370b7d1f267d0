// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent's interval list under the name the decompiled
// code uses: d is the running start index, e the intervals (a MutableVector).
package B;

public final class l_2 {
    public int d;
    public Object e = new L.d_2();
}
