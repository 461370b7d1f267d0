// Stand-in for androidx.compose.foundation.layout.Arrangement (Start, Top) under the name the decompiled code uses.
package layouts;

public final class Arrangements {
    public static final r.d_2 START = r.j_2.a;
    public static final r.d_2 TOP = r.j_2.c;

    private Arrangements() {}
}
