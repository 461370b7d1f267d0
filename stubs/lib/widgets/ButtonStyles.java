// Stand-in for androidx.compose.material3.ButtonDefaults.buttonColors(containerColor) under the name the decompiled code calls.
package widgets;

public final class ButtonStyles {
    private ButtonStyles() {}

    public static G.s_2 state(long containerColor, compose.Composer composer) { return new G.s_2(containerColor, 0); }
}
