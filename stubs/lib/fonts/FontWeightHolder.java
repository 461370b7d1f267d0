// Stand-in for androidx.compose.ui.text.font.FontWeight (and its Companion) under the name the decompiled code uses; I0.k_2 holds the behaviour.
package fonts;

public interface FontWeightHolder {
    I0.k_2 normal = new I0.k_2(400);
    I0.k_2 medium = I0.k_2.g;
    I0.k_2 semiBold = I0.k_2.h;
    I0.k_2 bold = I0.k_2.i;
}
