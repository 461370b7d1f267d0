// Stand-in for androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState.
// There is no animation, the state holds the target value at once.
package androidx.compose.animation.core;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;

public final class AnimateAsStateKt {
    private AnimateAsStateKt() {}

    public static State animateFloatAsState(float targetValue, Object animationSpec, String label, ComposerImpl composer, int changed, int mask) { return new androidx.compose.runtime.ParcelableSnapshotMutableState(targetValue); }
}
