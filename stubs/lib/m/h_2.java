// Stand-in for androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState under the name the decompiled code calls:
// there is no animation, the state holds the target value at once.
package m;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;

public final class h_2 {
    private h_2() {}

    public static State b(float targetValue, Object animationSpec, String label, ComposerImpl composer, int changed, int mask) { return new J.i0_2(targetValue); }
}
