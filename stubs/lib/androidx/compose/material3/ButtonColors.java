// Stand-in for androidx.compose.material3.ButtonColors. Colours are not drawn.
package androidx.compose.material3;

public final class ButtonColors {
    public ButtonColors(long containerColor, long contentColor) {}
}
