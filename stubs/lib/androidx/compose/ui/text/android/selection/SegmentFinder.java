// Compile-only stand-in for Compose ui-text's SegmentFinder, one of the library roles that R8
// merged into ConversationReader.
package androidx.compose.ui.text.android.selection;

public interface SegmentFinder {
    int getPrecedingWordBoundary(int offset);

    int getFollowingWordBoundary(int offset);

    int getNextNonBlankOffset(int offset);

    int getPrecedingNonBlankOffset(int offset);
}
