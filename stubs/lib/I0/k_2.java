// Stand-in for androidx.compose.ui.text.font.FontWeight under the name the decompiled code uses (g Medium, h SemiBold, i Bold);
// its other names are its supertypes. Text is not drawn, so the weight is not kept.
package I0;

public final class k_2 implements fonts.FontWeightHolder, text.FontWeightHolder {
    public static final k_2 g = new k_2(500);
    public static final k_2 h = new k_2(600);
    public static final k_2 i = new k_2(700);

    public k_2(int weight) {}
}
