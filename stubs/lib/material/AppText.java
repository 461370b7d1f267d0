// Stand-in for androidx.compose.material3.TextKt.Text under the name the decompiled code calls; G.A2_2 holds the behaviour.
package material;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class AppText {
    private AppText() {}

    public static void text(String text, V.o_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing,
                            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            Object onTextLayout, Object style, Composer composer, int changed, int changed1, int mask) {
        G.A2_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, (ComposerImpl) composer, changed, changed1, mask);
    }
}
