// Stand-in for androidx.compose.animation.AnimatedVisibility (visible, modifier, content(AnimatedVisibilityScope), composer,
// changed): no animation, the content is there exactly while visible.
package androidx.compose.animation;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {}

    public static void AnimatedVisibility(boolean visible, Modifier modifier, Object content, ComposerImpl composer, int changed) {
        composer.start(-1);
        if (visible) composer.container("Column", modifier, content);
        composer.end();
    }
}
