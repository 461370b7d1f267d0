// Stand-in for androidx.compose.ui.Alignment.Companion under the name the decompiled code uses.
package ui;

public final class Alignments {
    public static final V.e_2 VERTICAL_CENTER = V.b_2.n;
    public static final V.e_2 start = V.b_2.o;
    public static final V.e_2 HORIZONTAL_START = V.b_2.o;
    public static final V.e_2 centerHorizontally = new V.e_2("CenterHorizontally");
    public static final V.e_2 HORIZONTAL_CENTER = centerHorizontally;
    public static final V.e_2 center = new V.e_2("Center");

    private Alignments() {}
}
