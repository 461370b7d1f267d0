// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer (composer first) under the name the decompiled code calls.
// A spacer shows nothing, so nothing is recorded.
package r;

import androidx.compose.runtime.ComposerImpl;

public final class c_2 {
    private c_2() {}

    public static void a(ComposerImpl composer, V.o_2 modifier) {}
}
