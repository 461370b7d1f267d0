// Stand-in for androidx.compose.material3.ButtonKt (b Button, f OutlinedButton, g TextButton) and HorizontalDivider (d) under the
// name the decompiled code calls. A button records its click action, whether it is enabled (honoured only when its $default
// bit 4 is clear) and its label (the content, composed with the row scope). A divider shows nothing worth recording.
package G;

@SuppressWarnings("rawtypes")
public final class x0_2 {
    private x0_2() {}

    public static void button(String type, kotlin.jvm.functions.Function0 onClick, V.o_2 modifier, boolean enabled, Object content, Object composer, int mask) {
        J.p_2 c = (J.p_2) composer;
        J.p_2.Node n = c.open(type);
        app.flow.ComposeModifiers.of(modifier).applyTo(n);
        n.onClick = onClick;
        n.enabled = (mask & 4) != 0 || enabled;
        c.invoke(content, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, 0);
        c.closeNode();
    }

    public static void b(kotlin.jvm.functions.Function0 onClick, V.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                         Object contentPadding, Object interactionSource, Object content, J.p_2 composer, int changed, int mask) {
        button("Button", onClick, modifier, enabled, content, composer, mask);
    }

    public static void f(kotlin.jvm.functions.Function0 onClick, V.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                         Object contentPadding, Object interactionSource, Object content, J.p_2 composer, int changed, int mask) {
        button("OutlinedButton", onClick, modifier, enabled, content, composer, mask);
    }

    public static void g(kotlin.jvm.functions.Function0 onClick, V.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                         Object contentPadding, Object interactionSource, Object content, J.p_2 composer, int changed, int mask) {
        button("TextButton", onClick, modifier, enabled, content, composer, mask);
    }

    public static void d(V.o_2 modifier, float thickness, long color, J.p_2 composer, int changed) {}
}
