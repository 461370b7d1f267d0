package textui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.material3.CardKt;

import app.backup.ui2.BannerContent;
import app.backup.ui2.StringComposable;

import functions.ActionCallback;

/** The "Keep scheduled backups running" card. */
public final class TextActions {
    private TextActions() {
    }

    /**
     * The card (BannerContent variant 0): its title, text, "Not now" (onDismiss) and "Open setting"
     * (onOpenSetting).
     */
    public static final void showActions(String text, ActionCallback onDismiss, ActionCallback onOpenSetting, runtime.UiComposer uiComposer, int changed) {
        J.p_2 composer = (J.p_2) uiComposer.startRestartGroup(-1290436571);
        CardKt.Card(null, ComposableLambdaKt.rememberComposableLambda(1412375960, new BannerContent(text, onDismiss, onOpenSetting, 0), composer), composer, 0);
        compose.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StringComposable(text, onDismiss, onOpenSetting, changed, 2);
        }
    }
}
