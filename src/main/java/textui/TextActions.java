package textui;

import androidx.compose.material3.CardKt;

import app.backup.ui2.BannerContent;
import app.backup.ui2.StringComposable;

import kotlin.jvm.functions.Function0;

/** The "Keep scheduled backups running" card. */
public final class TextActions {
    private TextActions() {
    }

    /**
     * The card (BannerContent variant 0): its title, text, "Not now" (onDismiss) and "Open setting"
     * (onOpenSetting).
     */
    public static final void showActions(String text, Function0 onDismiss, Function0 onOpenSetting, runtime.UiComposer uiComposer, int changed) {
        J.p_2 composer = (J.p_2) uiComposer.startRestartGroup(-1290436571);
        CardKt.Card(null, R.f_2.b(1412375960, new BannerContent(text, onDismiss, onOpenSetting, 0), composer), composer, 0);
        compose.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StringComposable(text, onDismiss, onOpenSetting, changed, 2);
        }
    }
}
