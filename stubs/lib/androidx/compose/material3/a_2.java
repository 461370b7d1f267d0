// Stand-in for androidx.compose.material3.SwitchKt.Switch under the name the decompiled code calls: records checked and
// onCheckedChange. The enabled argument is an R8 placeholder (no default mask), so the switch is always enabled.
package androidx.compose.material3;

import androidx.compose.runtime.ComposerImpl;

public final class a_2 {
    private a_2() {}

    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, V.o_2 modifier, Object thumbContent, boolean enabled, Object colors,
                         Object interactionSource, ComposerImpl composer, int changed) {
        ComposerImpl.Node n = composer.leaf("Switch", null);
        n.checked = checked;
        n.onChange = onCheckedChange;
        app.flow.ComposeModifiers.of(modifier).applyTo(n);
    }
}
