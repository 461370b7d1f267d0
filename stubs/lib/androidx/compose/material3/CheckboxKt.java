// Stand-in for androidx.compose.material3.CheckboxKt.Checkbox (checked, onCheckedChange, modifier, enabled, composer, changed; no
// name for it in the first commit): records checked and onCheckedChange.
package androidx.compose.material3;

public final class CheckboxKt {
    private CheckboxKt() {}

    public static void Checkbox(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, V.o_2 modifier, boolean enabled, J.p_2 composer, int changed) {
        J.p_2.Node n = composer.leaf("Checkbox", null);
        n.checked = checked;
        n.onChange = onCheckedChange;
        n.enabled = enabled;
        app.flow.ComposeModifiers.of(modifier).applyTo(n);
    }
}
