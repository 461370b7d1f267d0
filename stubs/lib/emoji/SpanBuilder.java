// Compile-only stand-in for emoji2's UnprecomputeTextOnModificationSpannable, used by the library
// code that R8 merged into ConversationReader.
package emoji;

import android.text.Spannable;

public final class SpanBuilder {
    public final Spannable spannable;

    public SpanBuilder(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
