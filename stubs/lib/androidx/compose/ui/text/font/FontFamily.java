// Stand-in for androidx.compose.ui.text.font.FontFamily (Monospace).
package androidx.compose.ui.text.font;

public final class FontFamily {
    public static final FontFamily Monospace = new FontFamily("Monospace");

    public final String name;

    public FontFamily(String name) { this.name = name; }
}
