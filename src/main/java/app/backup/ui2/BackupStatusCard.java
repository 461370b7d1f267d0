package app.backup.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import G.A2_2;
import G.P1_2;
import G.x0_2;

import app.backup.state.OverallProgress;
import app.backup.ui.TransferUiUtils;
import app.lambdas.ProgressLambda;
import sync.transfer.ThemeTokens;

import androidx.compose.foundation.layout.FillElement;

import java.util.Locale;

/**
 * backup status card composable.
 */
public final class BackupStatusCard implements l2.f_2 {
    /**
     * Fields are read only while composing. reconnecting switches the title and colours and hides
     * the ETA and the first-backup note. A null progress shows the preparing state instead.
     */
    public final String deviceName;
    public final boolean reconnecting;
    public final OverallProgress progress;
    public final SnapshotStateList fileList;
    public final kotlin.jvm.functions.Function0 onCancel;

    /**
     * The argument order differs from the field order: reconnecting comes first, then deviceName.
     * Positional callers must follow this signature, not the field list.
     */
    public BackupStatusCard(boolean reconnecting, String deviceName, OverallProgress overallProgress, SnapshotStateList fileList, kotlin.jvm.functions.Function0 onCancel) {
        this.reconnecting = reconnecting;
        this.deviceName = deviceName;
        this.progress = overallProgress;
        this.fileList = fileList;
        this.onCancel = onCancel;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        r.t_2 sectionCardScope = (r.t_2) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int i = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        // When the flags and getSkipping() allow skipping, nothing is emitted and the else branch calls skipToGroupEnd().
        // Every other path draws the full card.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            String str;
            long f;
            long j;
            // Each Q(...) in these branches is closed by p(false) on the same path. The p(false)
            // after the branches closes the outer group opened in either arm, so an early return
            // inside would leave groups unbalanced.
            if (this.reconnecting) {
                composer.startReplaceableGroup(-1936109418);
                str = "Reconnecting";
                f = ThemeTokens.textSize(15);
                composer.startReplaceableGroup(2072919886);
                j = ((BrandColors) composer.consume(BrandTheme.brandColorsKey)).amber;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1936108874);
                str = "Backing up";
                f = ThemeTokens.textSize(15);
                composer.startReplaceableGroup(909369402);
                j = ((BrandColors) composer.consume(BrandTheme.brandColorsKey)).slate;
                composer.end(false);
            }
            composer.end(false);
            A2_2.b(str, null, j, f,
                    null, I0.k_2.g, null, 0, null, null, 0, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131026);
            composer.startReplaceableGroup(-1936107819);
            V.l_2 companion = V.l_2.a;
            // The device-name line appears only while reconnecting, in the same amber as the
            // title.
            if (this.reconnecting) {
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 4));
                long f2 = ThemeTokens.textSize(13);
                long j2;
                composer.startReplaceableGroup(2072919886);
                j2 = ((BrandColors) composer.consume(BrandTheme.brandColorsKey)).amber;
                composer.end(false);
                A2_2.b(this.deviceName, null, j2, f2,
                        null, null, null, 0, null, null, 0, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058);
            }
            // This p(false) closes the group opened before the device-name check, whether or not
            // the name was drawn.
            composer.end(false);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 4 + 0));
            OverallProgress overallProgress = this.progress;
            // A null progress goes to the "Preparing backup…" branch, which draws a bar at 0 and
            // no percentage.
            if (overallProgress != null) {
                composer.startReplaceableGroup(110655147);
                float f4 = overallProgress.fraction;
                // The label scales the fraction by 100, bounds it by 0 and 100, then appends "%".
                // For example, 0.427 scales to 42.7 before bounding.
                String str5 = kotlin.ranges.RangesKt.coerceIn(o2.a_2.O(f4 * 100.0f), 0, 100) + "%";
                long f5 = ThemeTokens.textSize(52);
                long primaryTextColor = ThemeTokens.primaryTextColor(composer);
                A2_2.b(str5, null, primaryTextColor, f5,
                        null, I0.k_2.i, null, 0, null, null, 0, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 131026);
                float f6 = 6 + 4.0f;
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, f6));
                // The bar uses the same fraction bounded by 0 and 1, so it stays within its track
                // even if the fraction is out of range.
                State animated = AnimateAsStateKt.animateFloatAsState(
                        kotlin.ranges.RangesKt.coerceIn(f4, 0.0f, 1.0f),
                        null, "overallProgress",
                        composer, 3072, 22);
                composer.startReplaceableGroup(-1936079227);
                boolean changed3 = composer.changed(animated);
                Object rememberedValue5 = composer.rememberedValue();
                // The callback is rebuilt only when the animated state object changes or nothing
                // is stored yet. Otherwise the stored ProgressLambda is reused across
                // recompositions.
                if (changed3 || rememberedValue5 == Composer.Empty) {
                    rememberedValue5 = new ProgressLambda(5, animated);
                    composer.updateRememberedValue(rememberedValue5);
                }
                kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) rememberedValue5;
                composer.end(false);
                P1_2.b(actionCallback, o2.a_2.o(
                        androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, f6), w.e_2.a(5)),
                        ThemeTokens.accentColor(composer),
                        ThemeTokens.trackColor(composer),
                        0, 0.0f, null, composer, 0);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 14));
                long f7 = ThemeTokens.textSize(14);
                long primaryTextColor2 = ThemeTokens.primaryTextColor(composer);
                A2_2.b(overallProgress.stageName, null, primaryTextColor2, f7,
                        null, I0.k_2.h, null, 0, null, null, 0, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 131026);
                // While checking, a fixed message replaces the count and byte line.
                if (overallProgress.checking) {
                    composer.startReplaceableGroup(111648883);
                    long f8 = ThemeTokens.textSize(13);
                    long secondaryTextColor = ThemeTokens.secondaryTextColor(composer);
                    A2_2.b("Checking for changes…", null, secondaryTextColor, f8,
                            null, null, null, 0, null, null, 0, 0, false, 0, 0, null,
                            null, composer, 3078, 0, 131058);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(112076032);
                    StringBuilder sb = new StringBuilder();
                    int i3 = overallProgress.stageTotal;
                    // Counts appear only when stageTotal is positive, so "0 of 0" never shows.
                    // Numbers use the default locale's grouping; in an English locale, 1234 of
                    // 5000 reads "1,234 of 5,000".
                    if (i3 > 0) {
                        sb.append(String.format(Locale.getDefault(), "%,d", overallProgress.stageCurrent));
                        sb.append(" of ");
                        sb.append(String.format(Locale.getDefault(), "%,d", (long) i3));
                    }
                    long j3 = overallProgress.bytesSent;
                    if (j3 > 0) {
                        // The separator is added only after counts, so a line with bytes alone has
                        // no leading dot.
                        if (sb.length() > 0) {
                            sb.append(" · ");
                        }
                        sb.append(TransferUiUtils.formatBytes(j3));
                    }
                    String sb2 = sb.toString();
                    // If neither counts nor bytes were written, no text line is drawn.
                    if (sb2.length() > 0) {
                        long f9 = ThemeTokens.textSize(13);
                        long secondaryTextColor2 = ThemeTokens.secondaryTextColor(composer);
                        A2_2.b(sb2, null, secondaryTextColor2, f9,
                                null, null, null, 0, null, null, 0, 0, false, 0, 0, null,
                                null, composer, 3072, 0, 131058);
                    }
                    composer.end(false);
                }
                composer.startReplaceableGroup(-1936023191);
                // The ETA is hidden while reconnecting. The group opened just before is closed
                // after this block on both paths.
                if (!this.reconnecting) {
                    long j4 = overallProgress.etaSeconds;
                    String str2;
                    // A negative ETA draws no line, and under 30 s shows "Finishing up…". Under
                    // 5700 s it rounds up to whole minutes, at least 1, so 90 s gives "~2 min
                    // remaining". From 5700 s it shows hours and minutes, so 5700 s (95 min) gives
                    // "~1 h 35 min remaining".
                    if (j4 < 0) {
                        str2 = null;
                    } else if (j4 < 30) {
                        str2 = "Finishing up…";
                    } else if (j4 < 5700) {
                        int cof = (int) Math.ceil((double) j4 / 60.0d);
                        if (cof < 1) {
                            cof = 1;
                        }
                        str2 = A.k_2.g(cof, "~", " min remaining");
                    } else {
                        long j5 = j4 / 60;
                        str2 = "~" + (j5 / 60) + " h " + (j5 % 60) + " min remaining";
                    }
                    if (str2 != null) {
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 4 + 0.0f));
                        long f10 = ThemeTokens.textSize(13);
                        long secondaryTextColor3 = ThemeTokens.secondaryTextColor(composer);
                        A2_2.b(str2, null, secondaryTextColor3, f10,
                                null, null, null, 0, null, null, 0, 0, false, 0, 0, null,
                                null, composer, 3072, 0, 131058);
                    }
                }
                composer.end(false);
                // The first-backup note is shown only when not reconnecting.
                if (overallProgress.firstBackup && !this.reconnecting) {
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 12 + 0.0f));
                    long f11 = ThemeTokens.textSize(12);
                    long secondaryTextColor4 = ThemeTokens.secondaryTextColor(composer);
                    A2_2.b("First backup — this one takes the longest. Later backups only send what isn't on your PC yet, so they finish faster.", null, secondaryTextColor4, f11, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                composer.end(false);
            } else {
                composer.startReplaceableGroup(113605448);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 8 + 0.0f));
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                float f12 = 10 + 0.0f;
                V.o_2 withColorFilter3 = o2.a_2.o(androidx.compose.foundation.layout.c_2.b(fillElement, f12), w.e_2.a(5));
                composer.startReplaceableGroup(-279256178);
                long j6 = ((BrandColors) composer.consume(BrandTheme.brandColorsKey)).green;
                composer.end(false);
                composer.startReplaceableGroup(-940977634);
                long j7 = ((BrandColors) composer.consume(BrandTheme.brandColorsKey)).track;
                composer.end(false);
                P1_2.c(0.0f, 0, 0, j6, j7, composer, withColorFilter3);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, f12));
                long f13 = ThemeTokens.textSize(13);
                long prepColor;
                composer.startReplaceableGroup(909369402);
                prepColor = ((BrandColors) composer.consume(BrandTheme.brandColorsKey)).slate;
                composer.end(false);
                A2_2.b("Preparing backup…", null, prepColor, f13, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.end(false);
            }
            composer.startReplaceableGroup(-1935980363);
            // The file list section is added only when fileList is non-empty.
            if (this.fileList.isEmpty() ^ true) {
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 12 + 0.0f));
                TransferUiUtils.ExpandableDetails(this.fileList, false, composer, 0);
            }
            composer.end(false);
            // The cancel button is drawn in every state, including preparing and reconnecting, and
            // calls onCancel directly.
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 12 + 0.0f));
            FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
            w.d_2 shapeRounding = w.e_2.a(10);
            r.Y_2 colorGroup = G.t_2.a;
            composer.startReplaceableGroup(-1949763478);
            long j8 = ((BrandColors) composer.consume(BrandTheme.brandColorsKey)).red;
            composer.end(false);
            x0_2.f(this.onCancel, fillElement2, false, shapeRounding, G.t_2.c(j8, composer), null, null, null, null, MainComposables.stopBackupLabel, composer, 805306416, 484);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
