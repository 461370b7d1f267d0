// Compile-only stand-in for emoji2's TypefaceEmojiRasterizer (its flags), read by the library code
// that R8 merged into ConversationReader.
package androidx.emoji2.text;

public class TypefaceEmojiRasterizer {
    public int flags;
}
