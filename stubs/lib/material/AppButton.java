// Stand-in for the material3 buttons (button, textButton, tonalButton: the labels' scopes tell which) and HorizontalDivider
// under the name the decompiled code calls; G.x0_2 holds the behaviour.
package material;

import androidx.compose.runtime.Composer;

@SuppressWarnings("rawtypes")
public final class AppButton {
    private AppButton() {}

    public static void button(kotlin.jvm.functions.Function0 onClick, V.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                              Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int mask) {
        G.x0_2.button("Button", onClick, modifier, enabled, content, composer, mask);
    }

    public static void textButton(kotlin.jvm.functions.Function0 onClick, V.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                                  Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int mask) {
        G.x0_2.button("TextButton", onClick, modifier, enabled, content, composer, mask);
    }

    public static void tonalButton(kotlin.jvm.functions.Function0 onClick, V.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                                   Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int mask) {
        G.x0_2.button("OutlinedButton", onClick, modifier, enabled, content, composer, mask);
    }

    public static void divider(V.o_2 modifier, float thickness, long color, Composer composer, int changed) {}
}
