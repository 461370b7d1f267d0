// Stand-in for androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField: records
// its value, label and placeholder (their texts) and onValueChange. Its enabled/readOnly/maxLines arguments are R8 placeholders
// (no default mask survives), so the field is always enabled.
package androidx.compose.material3;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class OutlinedTextFieldKt {
    private OutlinedTextFieldKt() {}

    public static void OutlinedTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle, Object label,
                         Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError,
                         Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                         Object interactionSource, Object shape, Object colors, ComposerImpl composer, int changed, int changed1, int changed2) {
        ComposerImpl.Node n = composer.leaf("TextField", null);
        n.value = value;
        n.onChange = onValueChange;
        n.label = composer.textOf(label, null);
        // Icons, prefix, suffix, supportingText and isError are not recorded, though Compose shows
        // them.
        n.placeholder = composer.textOf(placeholder, null);
        Modifier.of(modifier).applyTo(n);
    }
}
