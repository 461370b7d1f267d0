// Compile-only stand-in for emoji2's TypefaceEmojiSpan, built by the library code that R8 merged
// into ConversationReader.
package androidx.emoji2.text;

public final class TypefaceEmojiSpan {
    /**
     * The rasterizer is dropped here, while emoji2's span keeps it to draw the emoji.
     */
    public TypefaceEmojiSpan(TypefaceEmojiRasterizer rasterizer) {
    }
}
