// Stand-in for androidx.compose.animation.AnimatedVisibility (visible, modifier, content(AnimatedVisibilityScope), composer,
// changed): no animation, the content is there exactly while visible.
package androidx.compose.animation;

import androidx.compose.runtime.ComposerImpl;

public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {}

    public static void AnimatedVisibility(boolean visible, V.o_2 modifier, Object content, ComposerImpl composer, int changed) {
        composer.start(-1);
        if (visible) composer.container("Column", modifier, content);
        composer.end();
    }
}
