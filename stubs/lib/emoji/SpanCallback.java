// Compile-only stand-in for emoji2's EmojiProcessor.EmojiProcessCallback, one of the library roles
// that R8 merged into ConversationReader.
package emoji;

public interface SpanCallback {
    Object getSpannable();

    boolean spanRange(CharSequence text, int start, int end, GlyphInfo glyph);
}
