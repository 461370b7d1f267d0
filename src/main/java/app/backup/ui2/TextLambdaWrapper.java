/*
 * Wraps one of three composables that take an enabled flag, a click action and either a label or a
 * second action: LabeledButton, LabeledLink, or showWithAction on app.warnings.WarningBanner. Java
 * overload resolution on the argument types picks the constructor and so the variant, and each
 * call gets the saved flags with bit 0 set, passed through updateChangedFlags.
 */
package app.backup.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import sync.transfer.ThemeTokens;
import app.update.ui.WarningBanner;

/**
 * The three constructors differ only in parameter order, and that order fixes the variant. text
 * holds a String for variants 0 and 1 but a kotlin.jvm.functions.Function0 for variant 2.
 */
public final class TextLambdaWrapper implements kotlin.jvm.functions.Function2 {
    public final int flags;
    public final int variant;
    public final boolean enabled;
    /**
     * Cast to String or Function0 at invoke; only the constructors set it, so its type always
     * matches the variant.
     */
    public final Object text;
    public final kotlin.jvm.functions.Function0 onClick;

    public TextLambdaWrapper(String text, boolean enabled, kotlin.jvm.functions.Function0 onClick, int flags) {
        variant = 0;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    public TextLambdaWrapper(boolean enabled, String text, kotlin.jvm.functions.Function0 onClick, int flags) {
        variant = 1;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.flags = flags;
    }

    public TextLambdaWrapper(boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 text, int flags) {
        variant = 2;
        this.enabled = enabled;
        this.onClick = onClick;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // changedFlags was unboxed just above to require a non-null Integer; its value is not
        // used.
        switch (this.variant) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Mask and composer go first here, then text, onClick and enabled.
                ThemeTokens.LabeledButton(changed, (ComposerImpl) composer, (String) this.text, this.onClick, this.enabled);
                return kotlin.Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ThemeTokens.LabeledLink(changed2, (ComposerImpl) composer, (String) this.text, this.onClick, this.enabled);
                return kotlin.Unit.INSTANCE;
            default:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // This is app.warnings.WarningBanner, written out in full; the imported
                // app.update.ui.WarningBanner is a different class.
                app.warnings.WarningBanner.showWithAction(this.enabled, this.onClick, (kotlin.jvm.functions.Function0) this.text, (ComposerImpl) composer, changed3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
