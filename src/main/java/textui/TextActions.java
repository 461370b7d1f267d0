/*
 * Composes the card inside a Compose restart group. The card body is a remembered composable
 * lambda built from the text and the two callbacks. When the group can be recomposed, its update
 * block is set to rebuild the card with the same arguments. The fixed integer keys identify the
 * group and the lambda across recompositions, so they must stay stable.
 */
package textui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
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
    public static final void showActions(String text, Function0 onDismiss, Function0 onOpenSetting, Composer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer.startRestartGroup(-1290436571);
        CardKt.Card(null, ComposableLambdaKt.rememberComposableLambda(1412375960, new BannerContent(text, onDismiss, onOpenSetting, 0), composer), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StringComposable(text, onDismiss, onOpenSetting, changed, 2);
        }
    }
}
