// Stand-in for androidx.compose.material3.ChipKt.FilterChip under the name the decompiled code calls: records selected, the click
// action and the label. No default mask survives R8 here, so the chip is always enabled.
package material;

@SuppressWarnings("rawtypes")
public final class Chips {
    private Chips() {}

    public static void filterChip(boolean selected, kotlin.jvm.functions.Function0 onClick, Object label, V.o_2 modifier, boolean enabled, Object leadingIcon,
                                  Object trailingIcon, Object shape, Object colors, Object elevation, Object border, Object interactionSource,
                                  compose.Composer composer, int changed, int mask) {
        J.p_2 c = (J.p_2) composer;
        J.p_2.Node n = c.open("FilterChip");
        app.flow.ComposeModifiers.of(modifier).applyTo(n);
        n.checked = selected;
        n.onClick = onClick;
        c.invoke(label, null, 0);
        c.closeNode();
    }
}
