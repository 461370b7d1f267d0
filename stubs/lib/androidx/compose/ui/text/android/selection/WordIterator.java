// Compile-only stand-in for Compose ui-text's WordIterator (a word BreakIterator over the text),
// used by the library code that R8 merged into ConversationReader.
package androidx.compose.ui.text.android.selection;

import java.text.BreakIterator;

public final class WordIterator {
    public final CharSequence text;
    public final BreakIterator iterator;

    public WordIterator(CharSequence text) {
        this.text = text;
        this.iterator = BreakIterator.getWordInstance();
        this.iterator.setText(text.toString());
    }

    public void checkOffset(int offset) {
        if (offset < 0 || offset > text.length()) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [0 , " + text.length() + "]");
        }
    }
}
