// Stand-in for androidx.compose.foundation.layout.Arrangement (Start, Top, End) under the name the decompiled code uses.
package layout;

public final class Arrangements {
    public static final r.d_2 start = r.j_2.a;
    public static final r.d_2 top = r.j_2.c;
    public static final r.d_2 spacedTop = r.j_2.c;
    public static final r.d_2 end = new r.d_2("End");

    private Arrangements() {}
}
