// Stand-in for androidx.compose.material3.TextKt.Text: records the text (and what its modifier
// makes it: clickable). Styling is ignored.
package androidx.compose.material3;

import androidx.compose.ui.Modifier;

public final class TextKt {
    private TextKt() {}

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing,
                            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            Object onTextLayout, Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        Modifier.of(modifier).applyTo(((androidx.compose.runtime.ComposerImpl) composer).leaf("Text", text));
    }
}
