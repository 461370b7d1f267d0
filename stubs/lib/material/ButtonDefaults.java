// Stand-in for androidx.compose.material3.ButtonDefaults (buttonColors, ContentPadding) under the name the decompiled code uses.
package material;

public final class ButtonDefaults {
    public static final layout.Insets contentPadding = (layout.Insets) G.t_2.a;

    private ButtonDefaults() {}

    public static G.s_2 buttonColors(long containerColor, long contentColor, compose.Composer composer, int mask) { return G.t_2.a(containerColor, contentColor, (J.p_2) composer, mask); }
}
