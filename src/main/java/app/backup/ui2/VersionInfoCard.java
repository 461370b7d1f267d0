/*
 * Draws the body of a card inside a ColumnScope: a version row, a last-check row, the update
 * status, an action area that depends on the state, and a check-now button. invoke reads the
 * stored values and the current UpdateState on each call, and chooses one branch by the state's
 * class. Every branch opens and closes a composer group, so the group structure stays balanced
 * whichever state applies. The callbacks are only handed to child composables and buttons, and
 * none is called directly here.
 */
package app.backup.ui2;

import androidx.compose.runtime.Composer;
import android.text.format.DateUtils;
import app.backup.pairing.ui.WarningBanner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import sync.transfer.ThemeTokens;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.Modifier;

/** Content of the version section card: version, last check time, update status and actions. */
public final class VersionInfoCard implements Function3 {
    public final String versionName;
    public final long lastCheckMillis;
    public final app.download.UpdateState updateStatus;
    public final Function0 onInstall;
    public final Function0 onRetryClick;
    public final Function0 onCancelDownload;
    public final Function0 onCheckNow;

    public VersionInfoCard(String versionName, long lastCheckMillis,
                  app.download.UpdateState updateStatus, Function0 onInstall,
                  Function0 onRetryClick, Function0 onCancelDownload,
                  Function0 onCheckNow) {
        this.versionName = versionName;
        this.lastCheckMillis = lastCheckMillis;
        this.updateStatus = updateStatus;
        this.onInstall = onInstall;
        this.onRetryClick = onRetryClick;
        this.onCancelDownload = onCancelDownload;
        this.onCheckNow = onCheckNow;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerObj;
        // Any Number is accepted here, not only Integer, and a null value throws
        // NullPointerException.
        int changedFlags = ((Number) changedObj).intValue();
        // This throws if the receiver scope is null, before anything is drawn.
        Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
        // 17 masks bits 0 and 4. The card is skipped only when bit 4 is set, bit 0 is clear and
        // the composer reports skipping. Flags of 16 can skip, while flags of 17 or 0 always
        // redraw.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WarningBanner.labeledValue("Version", versionName, composer, 6);
            composer.startGroup(1717538042);
            // The divider colour is read from the brand colours composition local inside its own
            // group, and it is read again the same way before the second divider.
            long dividerColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).divider;
            composer.end(false);
            DividerKt.HorizontalDivider(null, 1, dividerColor, composer, 48);
            String lastCheckText;
            // Zero or a negative value means no check has happened, and it shows Never. A
            // timestamp less than a minute before now, or one in the future, shows just now. A
            // check 90000 ms ago is past the 60000 ms minute, so it gets a relative string with
            // minute resolution.
            if (lastCheckMillis > 0) {
                if (lastCheckMillis <= 0) {
                    lastCheckText = "";
                } else {
                    long now = System.currentTimeMillis();
                    if (now - lastCheckMillis < DateUtils.MINUTE_IN_MILLIS) {
                        lastCheckText = "just now";
                    } else {
                        lastCheckText = DateUtils.getRelativeTimeSpanString(lastCheckMillis, now, DateUtils.MINUTE_IN_MILLIS).toString();
                    }
                }
            } else {
                lastCheckText = "Never";
            }
            WarningBanner.labeledValue("Last successful check", lastCheckText, composer, 6);
            composer.startGroup(1717538042);
            dividerColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).divider;
            composer.end(false);
            DividerKt.HorizontalDivider(null, 1, dividerColor, composer, 48);
            SpacerKt.Spacer(composer, SizeKt.height(Modifier.Companion, 10));
            // busy covers the checking, downloading, installing and installed states, and it
            // disables the check-now button below. Of these, only checking is reused on its own by
            // the branch chain.
            boolean checking = updateStatus instanceof app.download.CheckingState;
            boolean busy = checking
                    || updateStatus instanceof app.download.DownloadProgress
                    || updateStatus instanceof app.download.InstallingState
                    || updateStatus instanceof app.download.InstalledState;
            // The status line is drawn for every state, before the branch that adds content for a
            // particular state.
            WarningBanner.showPairingStatus(updateStatus, composer, 0);
            if (updateStatus instanceof app.download.AvailableUpdate) {
                composer.startGroup(-1707067242);
                app.update.ui.WarningBanner.UpdateCard(((app.download.AvailableUpdate)updateStatus).info, onInstall, composer, 0);
                composer.end(false);
            } else if (updateStatus instanceof app.download.FailedUpdate) {
                composer.startGroup(-1379385591);
                app.download.FailedUpdate failed = (app.download.FailedUpdate) updateStatus;
                app.download.UpdateInfo offer = failed.offer;
                composer.startGroup(-1707063850);
                // A failure without an offer shows no update card, but the inner group still opens
                // and closes.
                if (offer != null) {
                    app.update.ui.WarningBanner.UpdateCard(offer, onInstall, composer, 0);
                }
                composer.end(false);

                // Only these failure reasons offer the retry action
                app.download.FailureReason reason = failed.reason;
                boolean isRecoverableFailure = reason == app.download.FailureReason.CannotReadSigner
                        || reason == app.download.FailureReason.InstallFailed;

                if (isRecoverableFailure) {
                    PaddingValues paddingValues = new PaddingValues(0, 0, 0, 0);
                    // The retry button gets zero padding on all sides and uses
                    // BackupScreenLambda.CHECK_FOR_UPDATES_OUTLINED_LABEL as its content.
                    ButtonKt.TextButton(onRetryClick, null, false, null, null, null, null, paddingValues, null, BackupScreenLambda.CHECK_FOR_UPDATES_OUTLINED_LABEL, composer, 817889280, 382);
                }
                composer.end(false);
            } else if (updateStatus instanceof app.download.DownloadProgress) {
                composer.startGroup(-1378766924);
                SpacerKt.Spacer(composer, SizeKt.height(Modifier.Companion, 8));
                composer.startGroup(-1707040601);
                // The progress lambda is rebuilt only when the composer sees a changed
                // updateStatus or has nothing remembered yet, so recompositions with the same
                // state reuse one instance.
                boolean changed = composer.changed(updateStatus);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Empty) {
                    remembered = new actions.IndexedAction(6, updateStatus);
                    composer.updateRememberedValue(remembered);
                }
                Function0 callback = (Function0) remembered;
                composer.end(false);
                ProgressIndicatorKt.LinearProgressIndicator(callback, SizeKt.FillWholeMaxWidth, ThemeTokens.accentColor(composer), ThemeTokens.trackColor(composer), 0, 0, null, composer, 48);
                ButtonKt.TextButton(onCancelDownload, null, false, null, null, null, null, null, null, BackupScreenLambda.CANCEL_SMALL_LABEL, composer, 805306368, 510);
                composer.end(false);
            } else if (checking || updateStatus instanceof app.download.InstallingState) {
                composer.startGroup(-1378232546);
                SpacerKt.Spacer(composer, SizeKt.height(Modifier.Companion, 8));
                // The checking and installing states show a progress bar without the remembered
                // progress lambda that the download branch uses.
                ProgressIndicatorKt.LinearProgressIndicator(0, 0, 6, ThemeTokens.accentColor(composer), ThemeTokens.trackColor(composer), composer, SizeKt.FillWholeMaxWidth);
                composer.end(false);
            } else {
                // Other states, such as installed, a null status or an unlisted class, add nothing
                // but still open and close a group.
                composer.startGroup(-1707017961);
                composer.end(false);
            }

            SpacerKt.Spacer(composer, SizeKt.height(Modifier.Companion, 12));
            float cornerRadius = 10;
            // Enabled only while the status is not busy; see busy.
            ButtonKt.Button(onCheckNow, SizeKt.FillWholeMaxWidth, !busy, RoundedCornerShapeKt.RoundedCornerShape(cornerRadius), ButtonDefaults.buttonColors(ThemeTokens.accentColor(composer), composer), null, null, null, null, BackupScreenLambda.CHECK_FOR_UPDATES_LABEL, composer, 805306416, 480);
        }
        // Both the skip path and the drawing path end here with Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
