/*
 * Draws the inside of a section card while a backup is running. It shows a title that switches
 * between reconnecting and backing up, and the device name while reconnecting. When progress is
 * known it adds a percentage, an animated bar, a stage line, a time estimate and a first-backup
 * note. When progress is null it shows a bar at zero with a preparing message. An optional
 * expandable file list and an outlined stop button that calls onCancel follow. Reconnecting hides
 * the estimate and the note and changes the title colour. The card runs as a Function3 with the
 * ColumnScope, composer and change flags, and shows only values held in constructor-set fields.
 */
package app.backup.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import app.backup.state.OverallProgress;
import app.backup.ui.TransferUiUtils;
import app.lambdas.ProgressLambda;
import sync.transfer.ThemeTokens;
import androidx.compose.foundation.layout.FillElement;
import java.util.Locale;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;

/**
 * backup status card composable.
 */
public final class BackupStatusCard implements kotlin.jvm.functions.Function3 {
    /**
     * Drawn under the title only while reconnecting.
     */
    public final String deviceName;
    public final boolean reconnecting;
    /**
     * Null selects the preparing layout, with a bar fixed at 0, instead of the percentage and
     * stage details.
     */
    public final OverallProgress progress;
    /**
     * Must be non-null because isEmpty is called on it. When non-empty, it is shown in expandable
     * details above the stop button.
     */
    public final SnapshotStateList fileList;
    /**
     * Passed straight to the outlined stop button as its click handler.
     */
    public final kotlin.jvm.functions.Function0 onCancel;

    /**
     * Here reconnecting comes before deviceName, which differs from the field order.
     */
    public BackupStatusCard(boolean reconnecting, String deviceName, OverallProgress progress, SnapshotStateList fileList, kotlin.jvm.functions.Function0 onCancel) {
        this.reconnecting = reconnecting;
        this.deviceName = deviceName;
        this.progress = progress;
        this.fileList = fileList;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        ColumnScope sectionCardScope = (ColumnScope) receiver;
        ComposerImpl composer = (ComposerImpl) composerObj;
        int changed = ((Number) changedObj).intValue();
        // A null receiver throws before any group is opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        // When the flags and getSkipping() allow skipping, nothing is emitted and the else branch calls skipToGroupEnd().
        // Every other path draws the full card.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            String title;
            long titleSize;
            long titleColor;
            // Each startReplaceableGroup(...) in these branches is closed by end(false) on the same path. The end(false)
            // after the branches closes the outer group opened in either arm, so an early return
            // inside would leave groups unbalanced.
            if (this.reconnecting) {
                composer.startReplaceableGroup(-1936109418);
                title = "Reconnecting";
                titleSize = ThemeTokens.textSize(15);
                composer.startReplaceableGroup(2072919886);
                titleColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).amber;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1936108874);
                title = "Backing up";
                titleSize = ThemeTokens.textSize(15);
                composer.startReplaceableGroup(909369402);
                titleColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).slate;
                composer.end(false);
            }
            composer.end(false);
            TextKt.Text(title, null, titleColor, titleSize,
                    null, FontWeight.Medium, null, 0, null, null, 0, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131026);
            composer.startReplaceableGroup(-1936107819);
            Modifier companion = Modifier.Companion;
            // Only the reconnecting state shows the device name, in the same amber as the
            // reconnecting title.
            if (this.reconnecting) {
                SpacerKt.Spacer(composer, SizeKt.height(companion, 4));
                long deviceSize = ThemeTokens.textSize(13);
                long deviceColor;
                composer.startReplaceableGroup(2072919886);
                deviceColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).amber;
                composer.end(false);
                TextKt.Text(this.deviceName, null, deviceColor, deviceSize,
                        null, null, null, 0, null, null, 0, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058);
            }
            // This end(false) closes the group opened before the device-name check, whether or not
            // the name was drawn.
            composer.end(false);
            SpacerKt.Spacer(composer, SizeKt.height(companion, 4));
            OverallProgress overallProgress = this.progress;
            if (overallProgress != null) {
                composer.startReplaceableGroup(110655147);
                float fraction = overallProgress.fraction;
                // The value returned by O is clamped to 0..100 before "%" is appended, so the text
                // stays in that range even when fraction does not.
                String percent = kotlin.ranges.RangesKt.coerceIn(o2.a_2.O(fraction * 100.0f), 0, 100) + "%";
                long percentSize = ThemeTokens.textSize(52);
                long primaryTextColor = ThemeTokens.primaryTextColor(composer);
                TextKt.Text(percent, null, primaryTextColor, percentSize,
                        null, FontWeight.Bold, null, 0, null, null, 0, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 131026);
                float barHeight = 10;
                SpacerKt.Spacer(composer, SizeKt.height(companion, barHeight));
                // The bar's target is clamped to 0..1 separately from the text and then animated,
                // so the bar moves toward each new fraction instead of jumping.
                State animated = AnimateAsStateKt.animateFloatAsState(
                        kotlin.ranges.RangesKt.coerceIn(fraction, 0.0f, 1.0f),
                        null, "overallProgress",
                        composer, 3072, 22);
                composer.startReplaceableGroup(-1936079227);
                // The Function0 given to the indicator is rebuilt only when the animated State
                // object changes or nothing is stored yet. It is built from the State itself, not
                // from a value read at this point.
                boolean invalid = composer.changed(animated);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Empty) {
                    remembered = new ProgressLambda(5, animated);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 progressValue = (kotlin.jvm.functions.Function0) remembered;
                composer.end(false);
                ProgressIndicatorKt.LinearProgressIndicator(progressValue, o2.a_2.o(
                        SizeKt.height(SizeKt.FillWholeMaxWidth, barHeight), RoundedCornerShapeKt.RoundedCornerShape(5)),
                        ThemeTokens.accentColor(composer),
                        ThemeTokens.trackColor(composer),
                        0, 0.0f, null, composer, 0);
                SpacerKt.Spacer(composer, SizeKt.height(companion, 14));
                long stageSize = ThemeTokens.textSize(14);
                long stageColor = ThemeTokens.primaryTextColor(composer);
                TextKt.Text(overallProgress.stageName, null, stageColor, stageSize,
                        null, FontWeight.SemiBold, null, 0, null, null, 0, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 131026);
                // While checking, a fixed message replaces the line with counts and bytes.
                if (overallProgress.checking) {
                    composer.startReplaceableGroup(111648883);
                    long checkingSize = ThemeTokens.textSize(13);
                    long secondaryTextColor = ThemeTokens.secondaryTextColor(composer);
                    TextKt.Text("Checking for changes…", null, secondaryTextColor, checkingSize,
                            null, null, null, 0, null, null, 0, 0, false, 0, 0, null,
                            null, composer, 3078, 0, 131058);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(112076032);
                    StringBuilder builder = new StringBuilder();
                    // For stageCurrent 350, stageTotal 1200 and bytesSent above 0 in an English
                    // default locale, the line reads "350 of 1,200 · " followed by formatBytes.
                    // With stageTotal 0 only the bytes remain, and with both at zero no text is
                    // drawn.
                    int stageTotal = overallProgress.stageTotal;
                    if (stageTotal > 0) {
                        builder.append(String.format(Locale.getDefault(), "%,d", overallProgress.stageCurrent));
                        builder.append(" of ");
                        builder.append(String.format(Locale.getDefault(), "%,d", (long) stageTotal));
                    }
                    long bytesSent = overallProgress.bytesSent;
                    if (bytesSent > 0) {
                        // The separator is added only after a counts part, so a bytes-only line
                        // does not begin with a dot.
                        if (builder.length() > 0) {
                            builder.append(" · ");
                        }
                        builder.append(TransferUiUtils.formatBytes(bytesSent));
                    }
                    String detail = builder.toString();
                    if (detail.length() > 0) {
                        long detailSize = ThemeTokens.textSize(13);
                        long detailColor = ThemeTokens.secondaryTextColor(composer);
                        TextKt.Text(detail, null, detailColor, detailSize,
                                null, null, null, 0, null, null, 0, 0, false, 0, 0, null,
                                null, composer, 3072, 0, 131058);
                    }
                    composer.end(false);
                }
                // This group is opened even while reconnecting, when no estimate is drawn, so the
                // group structure is the same in both states.
                composer.startReplaceableGroup(-1936023191);
                if (!this.reconnecting) {
                    long etaSeconds = overallProgress.etaSeconds;
                    String eta;
                    // A negative etaSeconds means no estimate, and nothing is drawn. Under 30
                    // seconds, a finishing message replaces any number.
                    if (etaSeconds < 0) {
                        eta = null;
                    } else if (etaSeconds < 30) {
                        eta = "Finishing up…";
                    } else if (etaSeconds < 5700) {
                        // Minutes round up. For example, 95 seconds gives ceil(1.58) = 2, and any
                        // value from 30 seconds upward gives a ceiling of at least 1.
                        int minutes = (int) Math.ceil((double) etaSeconds / 60.0d);
                        if (minutes < 1) {
                            minutes = 1;
                        }
                        eta = A.HashHelper.format(minutes, "~", " min remaining");
                    } else {
                        // From 5700 seconds, which is 95 minutes, hours and minutes are split with
                        // integer division. For example, 5700 gives 95 minutes, shown as 1 h 35
                        // min, and 7260 gives 121 minutes, shown as 2 h 1 min.
                        long totalMinutes = etaSeconds / 60;
                        eta = "~" + (totalMinutes / 60) + " h " + (totalMinutes % 60) + " min remaining";
                    }
                    if (eta != null) {
                        SpacerKt.Spacer(composer, SizeKt.height(companion, 4));
                        long etaSize = ThemeTokens.textSize(13);
                        long etaColor = ThemeTokens.secondaryTextColor(composer);
                        TextKt.Text(eta, null, etaColor, etaSize,
                                null, null, null, 0, null, null, 0, 0, false, 0, 0, null,
                                null, composer, 3072, 0, 131058);
                    }
                }
                composer.end(false);
                // The first-backup note is hidden while reconnecting, like the estimate.
                if (overallProgress.firstBackup && !this.reconnecting) {
                    SpacerKt.Spacer(composer, SizeKt.height(companion, 12));
                    long noteSize = ThemeTokens.textSize(12);
                    long noteColor = ThemeTokens.secondaryTextColor(composer);
                    TextKt.Text("First backup — this one takes the longest. Later backups only send what isn't on your PC yet, so they finish faster.", null, noteColor, noteSize, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                // Closes the group opened at the start of the known-progress branch.
                composer.end(false);
            } else {
                // Without progress, a 10-unit bar at 0.0 is drawn in brand green on the brand
                // track colour, followed by the preparing message in slate.
                composer.startReplaceableGroup(113605448);
                SpacerKt.Spacer(composer, SizeKt.height(companion, 8));
                FillElement fillElement = SizeKt.FillWholeMaxWidth;
                float barHeight = 10;
                Modifier barModifier = o2.a_2.o(SizeKt.height(fillElement, barHeight), RoundedCornerShapeKt.RoundedCornerShape(5));
                composer.startReplaceableGroup(-279256178);
                long barColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).green;
                composer.end(false);
                composer.startReplaceableGroup(-940977634);
                long trackColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).track;
                composer.end(false);
                ProgressIndicatorKt.LinearProgressIndicator(0.0f, 0, 0, barColor, trackColor, composer, barModifier);
                SpacerKt.Spacer(composer, SizeKt.height(companion, barHeight));
                long prepSize = ThemeTokens.textSize(13);
                long prepColor;
                composer.startReplaceableGroup(909369402);
                prepColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).slate;
                composer.end(false);
                TextKt.Text("Preparing backup…", null, prepColor, prepSize, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.end(false);
            }
            // This group wraps the optional list, so the stop button after it keeps its place
            // whether or not the list is shown.
            composer.startReplaceableGroup(-1935980363);
            if (!this.fileList.isEmpty()) {
                SpacerKt.Spacer(composer, SizeKt.height(companion, 12));
                TransferUiUtils.ExpandableDetails(this.fileList, false, composer, 0);
            }
            composer.end(false);
            SpacerKt.Spacer(composer, SizeKt.height(companion, 12));
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            RoundedCornerShape shapeRounding = RoundedCornerShapeKt.RoundedCornerShape(10);
            PaddingValues colorGroup = ButtonDefaults.ContentPadding;
            // The outlined button's colours come from the brand red. The button fills the width,
            // has 10-unit rounded corners, and takes its content from
            // MainComposables.stopBackupLabel.
            composer.startReplaceableGroup(-1949763478);
            long cancelColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).red;
            composer.end(false);
            ButtonKt.OutlinedButton(this.onCancel, fillWidth, false, shapeRounding, ButtonDefaults.outlinedButtonColors(cancelColor, composer), null, null, null, null, MainComposables.stopBackupLabel, composer, 805306416, 484);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
