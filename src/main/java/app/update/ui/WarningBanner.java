/*
 * Two composables show an available update from an UpdateInfo. One builds its card directly from
 * the version, notes, size and a download button. The other hands the callbacks to BannerContent,
 * which builds the card body. Neither holds state of its own; every action goes back to the
 * caller.
 */
package app.update.ui;


import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.CardKt;
import app.backup.ui.TransferUiUtils;
import app.backup.ui2.BannerContent;
import app.backup.ui2.ToastComposables;
import app.download.UpdateInfo;
import sync.transfer.ThemeTokens;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The update's cards: UpdateCard, the offer in the Settings tab's updates card (what the new
 * version brings, its size, "Download and install": onClick); UpdateDialog, the banner on the
 * Backup tab (BannerContent's update card: "Later" is onLater, "Update" is onUpdate).
 */
public final class WarningBanner {
    private WarningBanner() {
    }

    public static final void UpdateCard(UpdateInfo info, kotlin.jvm.functions.Function0 onClick, Composer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        composer.startReplaceableGroup(-1198447262);
        CardKt.Card(null, ComposableLambdaKt.rememberComposableLambda(1622474410, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            ComposerImpl card = (ComposerImpl) c;
            // The title joins the app name and the offer's versionName with a space.
            TextKt.Text("DroidVault " + info.versionName, null, ThemeTokens.titleColor(card), ThemeTokens.fontSize(14), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, card, 0, 0, 131026);
            // The notes line is drawn only when notes is not empty.
            if (!info.notes.isEmpty()) {
                TextKt.Text(info.notes, null, ThemeTokens.subtitleColor(card), ThemeTokens.fontSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, card, 0, 0, 131058);
            }
            // formatBytes turns the byte count in sizeBytes into readable text.
            TextKt.Text(TransferUiUtils.formatBytes(info.sizeBytes), null, ThemeTokens.subtitleColor(card), ThemeTokens.fontSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, card, 0, 0, 131058);
            // onClick goes straight to the button; the card does no work of its own.
            ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, ToastComposables.downloadAndInstallLabel, card, 0, 508);
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
        composer.end(false);
    }

    public static final void UpdateDialog(UpdateInfo info, kotlin.jvm.functions.Function0 onLater, kotlin.jvm.functions.Function0 onUpdate, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(1478190813);
        // BannerContent variant 1 is the update card, and the info and both callbacks are handed
        // to it unchanged.
        CardKt.Card(null, ComposableLambdaKt.rememberComposableLambda(-1940528441, new BannerContent(info, onLater, onUpdate, 1), composer), composer, 0);
        composer.end(false);
    }
}
