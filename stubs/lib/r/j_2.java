// Stand-in for androidx.compose.foundation.layout.Arrangement (a Start, c Top) under the name the decompiled code uses.
package r;

public final class j_2 {
    public static final d_2 a = new d_2("Start");
    public static final d_2 c = new d_2("Top");

    private j_2() {}
}
