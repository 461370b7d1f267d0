// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer (composer first) under the name the decompiled code calls.
// A spacer shows nothing, so nothing is recorded.
package layout;

import androidx.compose.runtime.Composer;

public final class SpacerUtils {
    private SpacerUtils() {}

    public static void spacer(Composer composer, V.o_2 modifier) {}
}
