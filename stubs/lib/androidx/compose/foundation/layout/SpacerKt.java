// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer (composer first, as the code calls it).
// A spacer shows nothing, so nothing is recorded.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SpacerKt {
    private SpacerKt() {}

    public static void Spacer(androidx.compose.runtime.Composer composer, Modifier modifier) {}
}
