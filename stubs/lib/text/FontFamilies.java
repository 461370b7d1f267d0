// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion (Monospace) under the name the decompiled code uses.
package text;

public final class FontFamilies {
    public static final FontFamilyRef monospace = new FontFamilyRef("Monospace");

    private FontFamilies() {}
}
