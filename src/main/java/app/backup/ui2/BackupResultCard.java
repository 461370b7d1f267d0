package app.backup.ui2;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import G.A2_2;
import G.r0_2;
import G.x0_2;

import app.backup.state.SessionStats;
import app.backup.ui.TransferUiUtils;
import app.data.BackupRecord;
import app.data.StoredPairing;
import sync.transfer.ThemeTokens;

import androidx.compose.foundation.layout.FillElement;

import java.util.Arrays;
import java.util.Locale;

/**
 * result card composable.
 */
public final class BackupResultCard implements l2.f_2 {
    /**
     * A failed run takes precedence over upToDate for the icon, colour and headline. summary,
     * lastRun and fallbackText are tried in that order for the subtitle.
     */
    public final boolean failed;
    public final SessionStats summary;
    public final BackupRecord lastRun;
    public final String fallbackText;
    public final SnapshotStateList errors;
    public final StoredPairing pairing;
    public final kotlin.jvm.functions.Function1 onPair;
    public final long unreadableBytes;
    public final boolean upToDate;
    
    /**
     * The argument order puts failed and upToDate before the stats. Positional callers must follow
     * this signature, not the field list.
     */
    public BackupResultCard(boolean failed, boolean upToDate, SessionStats sessionStats, BackupRecord backupRecord, String fallbackText, SnapshotStateList errors, StoredPairing pairing, kotlin.jvm.functions.Function1 onPair, long unreadableBytes) {
        this.failed = failed;
        this.upToDate = upToDate;
        this.summary = sessionStats;
        this.lastRun = backupRecord;
        this.fallbackText = fallbackText;
        this.errors = errors;
        this.pairing = pairing;
        this.onPair = onPair;
        this.unreadableBytes = unreadableBytes;
    }
    
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        r.t_2 sectionCardScope = (r.t_2) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int i = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        if ((i & 17) != 16 || !composer.getSkipping()) {
            i0.f_2 vectorImage;
            if (this.failed) {
                // Warning icon, built once and cached
                if (o2.a_2.f == null) {
                    // The cache is a static field shared by all instances. The path is a 24-unit
                    // triangle with a 2×4 bar and a 2×2 square below it, each a closed subpath.
                    i0.e_2 iconBuilder = new i0.e_2("Filled.Warning", (float) 24, (float) 24, (float) 24, (float) 24, 0, 0, false, 96);
                    int defaultFillType = i0.G_2.a;
                    graphics.P_2 solidBrush = new graphics.P_2(c0.u_2.b);
                    PathBuilder pathBuilder = new PathBuilder(3);
                    pathBuilder.moveTo(1.0f, 21.0f);
                    pathBuilder.horizontalLineToRelative(22.0f);
                    pathBuilder.lineTo(12.0f, 2.0f);
                    pathBuilder.lineTo(1.0f, 21.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(13.0f, 18.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(13.0f, 14.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(-4.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(4.0f);
                    pathBuilder.close();

                    i0.e_2.a(iconBuilder, pathBuilder.nodes, solidBrush);
                    vectorImage = iconBuilder.b();
                    o2.a_2.f = vectorImage;
                }
                vectorImage = o2.a_2.f;
            } else {
                vectorImage = TransferUiUtils.successIcon();
            }

            // Failed runs use amber, successful ones green. The inner and outer groups are closed
            // on both paths.
            long j2;
            if (this.failed) {
                composer.startReplaceableGroup(133032502);
                composer.startReplaceableGroup(2072919886);
                j2 = ((BrandColors) composer.consume(BrandTheme.brandColorsKey)).amber;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(133033052);
                composer.startReplaceableGroup(475746210);
                j2 = ((BrandColors) composer.consume(BrandTheme.brandColorsKey)).green;
                composer.end(false);
            }
            composer.end(false);
            V.l_2 companion = V.l_2.a;
            r0_2.a(vectorImage, null, androidx.compose.foundation.layout.c_2.g(companion, 56), j2, composer, 432, 0);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 12 + 0.0f));
            // A failed run that changed nothing still reads "Backup finished with problems",
            // because failed is checked first.
            String headline = this.failed ? "Backup finished with problems" : this.upToDate ? "Everything up to date" : "Backup complete";
            long f = ThemeTokens.textSize(20);
            long primaryTextColor = ThemeTokens.primaryTextColor(composer);
            A2_2.b(headline, null, 
                    primaryTextColor, f,
                    null, I0.k_2.i, null, 0, null, null, 0, 0, false, 0, 0, null, 
                    null, composer, 199680, 0, 131026);
            float f2 = 6 + 0.0f;
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, f2));
            String str = null;
            // The live summary wins. Otherwise the last run record is used only if its status is
            // exactly "Complete". If neither gives text, fallbackText is shown.
            if (this.summary != null) {
                long j3 = this.summary.failedItems;
                String str2;
                // For example, failedItems of 1200 gives "<stats> — 1,200 item(s) could not be
                // read." in an English locale. Zero gives "<stats> — nothing new."
                if (j3 > 0) {
                    str2 = String.format(Locale.getDefault(), "%,d", Arrays.copyOf(new Object[]{j3}, 1)).concat(" item(s) could not be read.");
                } else {
                    str2 = "nothing new.";
                }
                StringBuilder sb = new StringBuilder();
                sb.append(TransferUiUtils.describeStats(this.summary));
                sb.append(" — ");
                sb.append(str2);
                str = sb.toString();
            } else {
                BackupRecord backupRecord = this.lastRun;
                if (backupRecord != null) {
                    // Any other status, compared case-sensitively, discards the record, so the
                    // fallback text is shown.
                    boolean equals = backupRecord.status.equals("Complete");
                    if (!equals) {
                        backupRecord = null;
                    }
                    if (backupRecord != null) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(TransferUiUtils.formatCount(backupRecord.items));
                        sb2.append(" items");
                        long j4 = backupRecord.bytes;
                        // The size segment appears only for positive bytes, while the duration is
                        // always appended, as in "<count> items · <size> · <duration>".
                        if (j4 > 0) {
                            sb2.append(" · ");
                            sb2.append(TransferUiUtils.formatBytes(j4));
                        }
                        sb2.append(" · ");
                        sb2.append(TransferUiUtils.formatDuration(backupRecord.durationMs));
                        // When failed, the line gets a suffix built from unreadableBytes through
                        // formatCount.
                        if (this.failed) {
                            sb2.append(" — ");
                            sb2.append(TransferUiUtils.formatCount(this.unreadableBytes));
                            sb2.append(" item(s) could not be read.");
                            str = sb2.toString();
                        } else {
                            str = sb2.toString();
                        }
                    }
                }
            }
            String text = str;
            if (text == null) {
                text = this.fallbackText;
            }
            long f3 = ThemeTokens.textSize(13);
            long secondaryTextColor = ThemeTokens.secondaryTextColor(composer);
            O0.i_2 textOverflowCfg = new O0.i_2(3);
            A2_2.b(text, null, 
                    secondaryTextColor, f3,
                    null, null, null, 0, null, textOverflowCfg, 0, 0, false, 0, 0, null, 
                    null, composer, 3072, 0, 130546);
            composer.startReplaceableGroup(133092244);
            // The error list is wrapped in a full-width column and is emitted only when errors is
            // non-empty.
            if (this.errors.isEmpty() ^ true) {
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 8 + 0.0f));
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                V.o_2 modifier = fillElement;
                V.e_2 alignment = V.b_2.o;
                r.s_2 measurePolicy = r.q_2.a(r.j_2.c, alignment, composer, 48);
                ComposerImpl composer2 = composer;
                int hash = composer2.compoundKeyHash;
                PersistentCompositionLocalMap currentLocalMap = composer2.currentCompositionLocalMap();
                V.o_2 materialized = V.a_2.d(composer, modifier);
                u0.i_2 uiNodeConstructor = u0.j_2.b;
                composer2.startReusableNode();
                // The layout node is created on insertion and reused otherwise. The stored hash is
                // rewritten only when inserting or when it differs. p(true) closes the node after
                // its child is emitted.
                if (composer2.inserting) {
                    composer2.createNode(uiNodeConstructor);
                } else {
                    composer2.useNode();
                }
                Updater.set(composer2, measurePolicy, u0.j_2.f);
                Updater.set(composer2, currentLocalMap, u0.j_2.e);
                u0.h_2 nodeIndexSetter = u0.j_2.g;
                if (composer2.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hash))) {
                    A.k_2.o(hash, composer2, hash, nodeIndexSetter);
                }
                Updater.set(composer2, materialized, u0.j_2.d);
                TransferUiUtils.ExpandableDetails(this.errors, false, composer2, 0);
                composer2.end(true);
            }
            composer.end(false);
            StoredPairing pairing = this.pairing;
            // An insecure pairing shows a re-pair instruction with no button, and other pairings
            // get a re-pair button. With no pairing, an empty group is opened and closed, so every
            // path keeps groups balanced.
            if (pairing != null && pairing.isInsecure()) {
                composer.startReplaceableGroup(-168752191);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 8 + 6.0f));
                long f5 = ThemeTokens.textSize(13);
                long onErrorTextColor = ThemeTokens.onErrorTextColor(composer);
                O0.i_2 textOverflowCfg2 = new O0.i_2(3);
                A2_2.b("DroidVault now uses an encrypted connection. On your PC, open DroidVault for Windows (version 1.0.2 or later) and scan its QR code to pair again.", null, onErrorTextColor, f5,
                        null, null, null, 0, null, textOverflowCfg2, 0, 0, false, 0, 0, null,
                        null, composer, 3078, 0, 130546);
                composer.end(false);
            } else if (pairing != null) {
                composer.startReplaceableGroup(-168382795);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 6 + 8.0f));
                composer.startReplaceableGroup(133118491);
                kotlin.jvm.functions.Function1 parser = this.onPair;
                // The callback is rebuilt only when onPair or pairing changes, or when nothing is
                // stored yet.
                boolean changed3 = composer.changed(parser) | composer.changed(pairing);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed3 || rememberedValue5 == Composer.Empty) {
                    // Mode 0 hands the pairing's storage key to onPair when tapped.
                    rememberedValue5 = new ReloadAction(parser, pairing, 0);
                    composer.updateRememberedValue(rememberedValue5);
                }
                kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) rememberedValue5;
                composer.end(false);
                FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                w.d_2 shapeRounding = w.e_2.a(10);
                r.Y_2 colorGroup = G.t_2.a;
                long accentColor = ThemeTokens.accentColor(composer);
                x0_2.b(actionCallback, fillElement2, false, shapeRounding, G.t_2.a(accentColor, 0L, composer, 14), null, null, null, null, MainComposables.backUpAgainLabel, composer, 805306416, 484);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-167956111);
                composer.end(false);
            }
            return kotlin.Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
