/*
 * Draws button label content for Compose. invoke takes a RowScope receiver, a ComposerImpl and a
 * change mask, and kind chooses the label: 0 gives a padded "Go to Backup" text and every other
 * kind gives a plain "Not now" text. The shared notNowButton instance, kind 1, is wrapped by
 * SettingsComposables.notNowButton.
 */
package app.backup.ui2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;

public final class ButtonContent implements kotlin.jvm.functions.Function3 {
    public static final ButtonContent notNowButton = new ButtonContent(1);
    public final int kind;

    public ButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // Only 0 has its own case; kind 1 and every other value fall to default.
        switch (kind) {
            case 0: {
                RowScope $this$Button = (RowScope) receiver;
                ComposerImpl $composer = (ComposerImpl) composerObj;
                int $changed = ((Number) changedObj).intValue();
                // A null receiver fails here with an exception before anything is drawn.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                // Draws unless the mask's bits 1 and 16 together equal exactly 16 while the
                // composer is skipping. A mask of 16 with skipping on only calls skipToGroupEnd,
                // while 17 draws; default uses the same test.
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    TextKt.Text("Go to Backup", PaddingKt.padding(Modifier.Companion, 8, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 48, 0, 131068);
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                RowScope $this$TextButton = (RowScope) receiver;
                ComposerImpl $composer = (ComposerImpl) composerObj;
                int $changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    TextKt.Text("Not now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
