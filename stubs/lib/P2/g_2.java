// Stand-in for kotlin.collections.SlidingWindowKt.checkWindowSizeStep (the argument check of chunked/windowed) under the name the decompiled code calls.
package P2;

public final class g_2 {
    private g_2() {}
    public static void v(int size, int step) { kotlin.collections.SlidingWindowKt.checkWindowSizeStep(size, step); }
}
