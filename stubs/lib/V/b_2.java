// Stand-in for androidx.compose.ui.Alignment.Companion under the name the decompiled code uses: n CenterVertically, m Top, o Start.
package V;

public final class b_2 {
    public static final e_2 n = new e_2("CenterVertically");
    public static final e_2 m = new e_2("Top");
    public static final e_2 o = new e_2("Start");

    private b_2() {}
}
