// Stand-in for androidx.compose.material3.ButtonDefaults.buttonColors(containerColor) under the name the decompiled code calls.
package widgets;

public final class ButtonStyles {
    private ButtonStyles() {}

    public static G.s_2 state(long containerColor, compose.Composer composer) { return G.t_2.a(containerColor, 0, (J.p_2) composer, 0); }
}
