// Stand-in for kotlin.ranges.RangesKt.coerceIn under the name the decompiled code calls.
package o;

public final class h_2 {
    private h_2() {}
    public static int l(int v, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(v, min, max); }
    public static float k(float v, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(v, min, max); }
}
