// Stand-in for androidx.compose.material3.TextKt.Text under the name the decompiled code calls: records the text (and what
// its modifier makes it: clickable). Styling is ignored.
package G;

import androidx.compose.runtime.ComposerImpl;

public final class A2_2 {
    private A2_2() {}

    public static void b(String text, V.o_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing,
                         Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         Object onTextLayout, Object style, ComposerImpl composer, int changed, int changed1, int mask) {
        app.flow.ComposeModifiers.of(modifier).applyTo(composer.leaf("Text", text));
    }
}
