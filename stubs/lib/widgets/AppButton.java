// Stand-in for the material3 buttons (ActionCard Button, IconButton TextButton) and HorizontalDivider (Divider) under the name
// the decompiled code calls; G.x0_2 holds the behaviour.
package widgets;

import androidx.compose.runtime.Composer;

@SuppressWarnings("rawtypes")
public final class AppButton {
    private AppButton() {}

    public static void ActionCard(kotlin.jvm.functions.Function0 onClick, V.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                                  Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int mask) {
        G.x0_2.button("Button", onClick, modifier, enabled, content, composer, mask);
    }

    public static void IconButton(kotlin.jvm.functions.Function0 onClick, V.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                                  Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int mask) {
        G.x0_2.button("TextButton", onClick, modifier, enabled, content, composer, mask);
    }

    public static void Divider(V.o_2 modifier, float thickness, long color, Composer composer, int changed) {}
}
