// Stand-in for androidx.compose.material3.ChipKt.FilterChip: records selected, the click action and the label. No
// default mask survives R8 here, so the chip is always enabled.
package androidx.compose.material3;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

@SuppressWarnings("rawtypes")
public final class ChipKt {
    private ChipKt() {}

    public static void FilterChip(boolean selected, kotlin.jvm.functions.Function0 onClick, Object label, Modifier modifier, boolean enabled, Object leadingIcon,
                                  Object trailingIcon, Object shape, Object colors, Object elevation, Object border, Object interactionSource,
                                  Composer composer, int changed, int mask) {
        ComposerImpl c = (ComposerImpl) composer;
        ComposerImpl.Node n = c.open("FilterChip");
        Modifier.of(modifier).applyTo(n);
        n.checked = selected;
        n.onClick = onClick;
        // Leading and trailing icons are never composed here, though Compose shows them beside the
        // label.
        c.invoke(label, null, 0);
        c.closeNode();
    }
}
