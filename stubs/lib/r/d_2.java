// Stand-in for androidx.compose.foundation.layout.Arrangement (Horizontal, Vertical) under the name the decompiled code uses;
// its other names are its supertypes. It places nothing.
package r;

public class d_2 implements layout.VerticalArrangement, layout.HorizontalArrangement, layouts.HorizontalArrangement {
    public final String name;

    public d_2(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
