// Stand-in for androidx.compose.ui.text.style.TextAlign (3 = Center) under the name the decompiled code uses.
package O0;

public class i_2 {
    public final int value;

    public i_2(int value) { this.value = value; }
}
