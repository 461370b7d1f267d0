package app.update.ui;


import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.font.FontWeight;

import app.backup.ui.TransferUiUtils;
import app.backup.ui2.BannerContent;
import app.backup.ui2.ToastComposables;
import app.download.UpdateInfo;

import sync.transfer.ThemeTokens;

/**
 * The update's cards: UpdateCard, the offer in the Settings tab's updates card (what the new
 * version brings, its size, "Download and install": onClick); UpdateDialog, the banner on the
 * Backup tab (BannerContent's update card: "Later" is onLater, "Update" is onUpdate).
 */
public final class WarningBanner {
    private WarningBanner() {
    }

    public static final void UpdateCard(UpdateInfo info, functions.ActionCallback onClick, runtime.UiComposer uiComposer, int changed) {
        J.p_2 composer = (J.p_2) uiComposer;
        composer.Q(-1198447262);
        CardKt.Card(null, R.f_2.b(1622474410, (l2.f_2) (scope, c, ch) -> {
            J.p_2 card = (J.p_2) c;
            TextKt.Text("DroidVault " + info.versionName, null, ThemeTokens.titleColor(card), ThemeTokens.fontSize(14), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, card, 0, 0, 131026);
            if (!info.notes.isEmpty()) {
                TextKt.Text(info.notes, null, ThemeTokens.subtitleColor(card), ThemeTokens.fontSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, card, 0, 0, 131058);
            }
            TextKt.Text(TransferUiUtils.formatBytes(info.sizeBytes), null, ThemeTokens.subtitleColor(card), ThemeTokens.fontSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, card, 0, 0, 131058);
            ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, ToastComposables.toastOneComposable, card, 0, 508);
            return W1.n_2.a;
        }, composer), composer, 0);
        composer.p(false);
    }

    public static final void UpdateDialog(UpdateInfo info, functions.ActionCallback onLater, functions.ActionCallback onUpdate, J.p_2 composer, int changed) {
        composer.Q(1478190813);
        CardKt.Card(null, R.f_2.b(-1940528441, new BannerContent(info, onLater, onUpdate, 1), composer), composer, 0);
        composer.p(false);
    }
}
