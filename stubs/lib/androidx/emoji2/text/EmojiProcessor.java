// Compile-only stand-in for emoji2's EmojiProcessor (its EmojiProcessCallback), one of the library
// roles that R8 merged into ConversationReader.
package androidx.emoji2.text;

public final class EmojiProcessor {
    private EmojiProcessor() {
    }

    public interface EmojiProcessCallback {
        Object getResult();

        boolean handleEmoji(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer rasterizer);
    }
}
