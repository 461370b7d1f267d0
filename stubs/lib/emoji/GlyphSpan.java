// Compile-only stand-in for emoji2's TypefaceEmojiSpan, built by the library code that R8 merged
// into ConversationReader.
package emoji;

public final class GlyphSpan {
    public GlyphSpan(GlyphInfo glyph) {
    }
}
