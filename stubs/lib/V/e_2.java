// Stand-in for androidx.compose.ui.Alignment (Horizontal, Vertical, 2D) under the name the decompiled code uses; its other
// names are its supertypes. It places nothing.
package V;

public final class e_2 implements f_2, ui.HorizontalAlignment, ui.VerticalAlignment {
    public final String name;

    public e_2(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
