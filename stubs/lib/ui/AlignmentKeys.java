// Stand-in for androidx.compose.ui.Alignment.Companion under the name the decompiled code uses.
package ui;

public final class AlignmentKeys {
    public static final V.e_2 centerVertically = V.b_2.n;
    public static final V.e_2 top = V.b_2.m;
    public static final V.e_2 start = V.b_2.o;
    public static final V.e_2 centerHorizontally = Alignments.centerHorizontally;

    private AlignmentKeys() {}
}
