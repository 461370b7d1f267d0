// Stand-in for androidx.compose.ui.text.font.FontWeight (Normal, Medium, SemiBold, Bold).
// Text is not drawn, so the weight is not kept.
package androidx.compose.ui.text.font;

public final class FontWeight {
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Bold = new FontWeight(700);

    /**
     * There is no range check here, while Compose's FontWeight rejects weights outside 1 to 1000.
     */
    public FontWeight(int weight) {}
}
