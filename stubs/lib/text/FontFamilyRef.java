// Stand-in for androidx.compose.ui.text.font.FontFamily under the name the decompiled code uses.
package text;

public final class FontFamilyRef {
    public final String name;

    public FontFamilyRef(String name) { this.name = name; }
}
