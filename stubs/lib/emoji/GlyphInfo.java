// Compile-only stand-in for emoji2's TypefaceEmojiRasterizer (its flags), read by the library code
// that R8 merged into ConversationReader.
package emoji;

public class GlyphInfo {
    public int flags;
}
