// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer (composer first) under the name the decompiled code calls.
// A spacer shows nothing, so nothing is recorded.
package layout;

public final class SpacerComposable {
    private SpacerComposable() {}

    public static void spacer(compose.Composer composer, V.o_2 modifier) {}
    public static void invoke(compose.Composer composer, V.o_2 modifier) {}
}
