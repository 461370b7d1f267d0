// Stand-in for androidx.compose.material3.ButtonKt (Button, OutlinedButton, TextButton). A
// button records its click action, whether it is enabled (honoured only when its $default bit 4 is clear) and its label (the
// content, composed with the row scope).
package androidx.compose.material3;

import androidx.compose.ui.Modifier;

@SuppressWarnings("rawtypes")
public final class ButtonKt {
    private ButtonKt() {}

    /**
     * Compose has no such method; the three button kinds below share it.
     */
    public static void button(String type, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object content, Object composer, int mask) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        androidx.compose.runtime.ComposerImpl.Node n = c.open(type);
        Modifier.of(modifier).applyTo(n);
        n.onClick = onClick;
        n.enabled = (mask & 4) != 0 || enabled;
        c.invoke(content, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, 0);
        c.closeNode();
    }

    /**
     * Shape, colours, elevation, border, contentPadding and interactionSource are ignored; Compose
     * uses them to draw the button.
     */
    public static void Button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                              Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        button("Button", onClick, modifier, enabled, content, composer, mask);
    }

    public static void OutlinedButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                                      Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        button("OutlinedButton", onClick, modifier, enabled, content, composer, mask);
    }

    public static void TextButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                                  Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        button("TextButton", onClick, modifier, enabled, content, composer, mask);
    }
}
