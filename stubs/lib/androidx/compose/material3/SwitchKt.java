// Stand-in for androidx.compose.material3.SwitchKt.Switch: records checked and onCheckedChange.
// The enabled argument is an R8 placeholder (no default mask), so the switch is always enabled.
package androidx.compose.material3;

import androidx.compose.ui.Modifier;

public final class SwitchKt {
    private SwitchKt() {}

    public static void Switch(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier, Object thumbContent, boolean enabled, Object colors,
                              Object interactionSource, androidx.compose.runtime.ComposerImpl composer, int changed) {
        // thumbContent is never composed here; Compose draws it inside the thumb.
        androidx.compose.runtime.ComposerImpl.Node n = composer.leaf("Switch", null);
        n.checked = checked;
        n.onChange = onCheckedChange;
        Modifier.of(modifier).applyTo(n);
    }
}
