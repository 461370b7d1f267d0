// Stand-in for androidx.compose.ui.text.style.TextAlign under the name the decompiled code uses; O0.i_2 holds the behaviour.
package style;

public final class TextAlignment extends O0.i_2 {
    public TextAlignment(int value) { super(value); }
}
