// Compile-only stand-in for emoji2's UnprecomputeTextOnModificationSpannable, used by the library
// code that R8 merged into ConversationReader.
package androidx.emoji2.text;

import android.text.Spannable;

public final class UnprecomputeTextOnModificationSpannable {
    public final Spannable spannable;

    public UnprecomputeTextOnModificationSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        // This forwards directly, while emoji2 first copies a PrecomputedText into a plain
        // Spannable before changing it.
        spannable.setSpan(span, start, end, flags);
    }
}
