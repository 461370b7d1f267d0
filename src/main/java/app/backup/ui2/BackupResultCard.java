/*
 * Draws the inside of a section card that reports how a finished backup went. It shows an icon
 * tinted by the outcome, a headline, a detail line, an optional expandable error list, and then
 * either a re-pair notice or a back-up-again button, depending on the stored pairing. It is run as
 * a Function3 that receives the ColumnScope, the composer and the change flags. Every value it
 * shows comes from final fields set in the constructor. The detail line is taken from the session
 * summary first, then from a last run whose status is "Complete", and otherwise from fallbackText.
 * The button's click callback is a remembered ReloadAction that passes the pairing's storage key
 * to onPair.
 */
package app.backup.ui2;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import app.backup.state.SessionStats;
import app.backup.ui.TransferUiUtils;
import app.data.BackupRecord;
import app.data.StoredPairing;
import sync.transfer.ThemeTokens;
import androidx.compose.foundation.layout.FillElement;
import java.util.Locale;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * result card composable.
 */
public final class BackupResultCard implements kotlin.jvm.functions.Function3 {
    /**
     * When true, the card uses the warning icon, the amber tint and the problem headline, and the
     * last-run detail line gains a could-not-be-read suffix.
     */
    public final boolean failed;
    public final SessionStats summary;
    public final BackupRecord lastRun;
    /**
     * Shown as the detail line only when neither the summary nor a last run with status "Complete"
     * produced text.
     */
    public final String fallbackText;
    /**
     * Must be non-null because isEmpty is called on it. A non-empty list adds the column holding
     * the expandable details.
     */
    public final SnapshotStateList errors;
    public final StoredPairing pairing;
    /**
     * Called with the pairing's storage key when the button is clicked, through the remembered
     * ReloadAction.
     */
    public final kotlin.jvm.functions.Function1 onPair;
    /**
     * Read only on the last-run path while failed is true. There it is formatted with formatCount
     * and labelled as items.
     */
    public final long unreadableBytes;
    /**
     * Picks the headline only when failed is false.
     */
    public final boolean upToDate;
    
    /**
     * The parameter order differs from the field declarations. upToDate comes second, right after
     * failed, so positional callers must follow this order.
     */
    public BackupResultCard(boolean failed, boolean upToDate, SessionStats summary, BackupRecord lastRun, String fallbackText, SnapshotStateList errors, StoredPairing pairing, kotlin.jvm.functions.Function1 onPair, long unreadableBytes) {
        this.failed = failed;
        this.upToDate = upToDate;
        this.summary = summary;
        this.lastRun = lastRun;
        this.fallbackText = fallbackText;
        this.errors = errors;
        this.pairing = pairing;
        this.onPair = onPair;
        this.unreadableBytes = unreadableBytes;
    }
    
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        ColumnScope sectionCardScope = (ColumnScope) receiver;
        ComposerImpl composer = (ComposerImpl) composerObj;
        int changed = ((Number) changedObj).intValue();
        // A null receiver throws here, before anything is emitted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        // The card is drawn unless the change flags mark the inputs unchanged and the composer
        // reports it can skip. In that case skipToGroupEnd at the bottom keeps what was emitted
        // before.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            ImageVector vectorImage;
            if (this.failed) {
                // Warning icon, built once and cached
                if (o2.a_2.f == null) {
                    // Both the default size and the viewport are 24 by 24, so the path coordinates
                    // below use that 24-unit space. The first subpath is the triangle, and the
                    // next two are a 2-by-2 and a 2-by-4 rectangle inside it.
                    ImageVector.Builder iconBuilder = new ImageVector.Builder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                    int defaultFillType = VectorKt.DefaultFillType;
                    SolidColor solidBrush = new SolidColor(Color.Black);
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

                    ImageVector.Builder.addPath$default(iconBuilder, pathBuilder.nodes, solidBrush);
                    vectorImage = iconBuilder.build();
                    o2.a_2.f = vectorImage;
                }
                vectorImage = o2.a_2.f;
            } else {
                vectorImage = TransferUiUtils.successIcon();
            }

            long iconTint;
            if (this.failed) {
                // Each arm opens an outer group and an inner group. The inner group ends inside
                // the arm and the outer one ends right after the if, so both paths return to the
                // same group depth.
                composer.startReplaceableGroup(133032502);
                composer.startReplaceableGroup(2072919886);
                iconTint = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).amber;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(133033052);
                composer.startReplaceableGroup(475746210);
                iconTint = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).green;
                composer.end(false);
            }
            composer.end(false);
            Modifier companion = Modifier.Companion;
            IconKt.Icon(vectorImage, null, SizeKt.size(companion, 56), iconTint, composer, 432, 0);
            SpacerKt.Spacer(composer, SizeKt.height(companion, 12));
            // failed takes priority over upToDate. With both true, the headline is "Backup
            // finished with problems".
            String headline = this.failed ? "Backup finished with problems" : this.upToDate ? "Everything up to date" : "Backup complete";
            long headlineSize = ThemeTokens.textSize(20);
            long primaryTextColor = ThemeTokens.primaryTextColor(composer);
            TextKt.Text(headline, null, 
                    primaryTextColor, headlineSize,
                    null, FontWeight.Bold, null, 0, null, null, 0, 0, false, 0, 0, null, 
                    null, composer, 199680, 0, 131026);
            float gap = 6;
            SpacerKt.Spacer(composer, SizeKt.height(companion, gap));
            String text = null;
            // The detail text is chosen in this order: the summary, then a completed last run,
            // then fallbackText.
            if (this.summary != null) {
                long failedItems = this.summary.failedItems;
                String outcome;
                // With failedItems 1500 in an English default locale, the outcome reads "1,500
                // item(s) could not be read." Zero or negative gives "nothing new." after the
                // stats and the dash.
                if (failedItems > 0) {
                    outcome = String.format(Locale.getDefault(), "%,d", failedItems).concat(" item(s) could not be read.");
                } else {
                    outcome = "nothing new.";
                }
                StringBuilder builder = new StringBuilder();
                builder.append(TransferUiUtils.describeStats(this.summary));
                builder.append(" — ");
                builder.append(outcome);
                text = builder.toString();
            } else {
                BackupRecord backupRecord = this.lastRun;
                if (backupRecord != null) {
                    // status must be non-null here, since equals is called on it. Any status other
                    // than "Complete" drops the record, so the fallback text is used.
                    boolean complete = backupRecord.status.equals("Complete");
                    if (!complete) {
                        backupRecord = null;
                    }
                    if (backupRecord != null) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(TransferUiUtils.formatCount(backupRecord.items));
                        builder.append(" items");
                        long bytes = backupRecord.bytes;
                        // Zero or negative bytes leave out the size segment. For example, 120
                        // items with 0 bytes gives the formatted count, " items", a dot, then the
                        // duration.
                        if (bytes > 0) {
                            builder.append(" · ");
                            builder.append(TransferUiUtils.formatBytes(bytes));
                        }
                        builder.append(" · ");
                        builder.append(TransferUiUtils.formatDuration(backupRecord.durationMs));
                        // The could-not-be-read suffix is appended only when failed is true.
                        // Otherwise both arms yield the same builder text.
                        if (this.failed) {
                            builder.append(" — ");
                            builder.append(TransferUiUtils.formatCount(this.unreadableBytes));
                            builder.append(" item(s) could not be read.");
                            text = builder.toString();
                        } else {
                            text = builder.toString();
                        }
                    }
                }
            }
            if (text == null) {
                text = this.fallbackText;
            }
            long textSize = ThemeTokens.textSize(13);
            long secondaryTextColor = ThemeTokens.secondaryTextColor(composer);
            TextAlign textAlign = new TextAlign(3);
            TextKt.Text(text, null, 
                    secondaryTextColor, textSize,
                    null, null, null, 0, null, textAlign, 0, 0, false, 0, 0, null, 
                    null, composer, 3072, 0, 130546);
            // This group is opened whether or not there are errors, so the pairing block after it
            // keeps the same place in the composition when the list empties.
            composer.startReplaceableGroup(133092244);
            if (!this.errors.isEmpty()) {
                SpacerKt.Spacer(composer, SizeKt.height(companion, 8));
                FillElement fillElement = SizeKt.FillWholeMaxWidth;
                Modifier modifier = fillElement;
                Alignment alignment = Alignment.Start;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, alignment, composer, 48);
                int hash = composer.compoundKeyHash;
                PersistentCompositionLocalMap currentLocalMap = composer.currentCompositionLocalMap();
                // The modifier is materialized with this composer before the node starts. It is
                // set on the node only after the measure policy and the local map.
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                u0.i_2 uiNodeConstructor = u0.j_2.b;
                composer.startReusableNode();
                // The layout node is created on insertion and reused otherwise. The stored hash is
                // rewritten only when inserting or when it differs. end(true) closes the node after
                // its child is emitted.
                if (composer.inserting) {
                    composer.createNode(uiNodeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, measurePolicy, u0.j_2.f);
                Updater.set(composer, currentLocalMap, u0.j_2.e);
                u0.h_2 nodeIndexSetter = u0.j_2.g;
                if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                    A.HashHelper.setCompositeKeyHash(hash, composer, hash, nodeIndexSetter);
                }
                Updater.set(composer, materialized, u0.j_2.d);
                TransferUiUtils.ExpandableDetails(this.errors, false, composer, 0);
                composer.end(true);
            }
            composer.end(false);
            StoredPairing pairing = this.pairing;
            // An insecure pairing gets a re-pair notice and no button, a secure pairing gets the
            // button, and no pairing emits only an empty group. Each case has its own group key,
            // so switching between them replaces the earlier content instead of reusing its slots.
            if (pairing != null && pairing.isInsecure()) {
                composer.startReplaceableGroup(-168752191);
                SpacerKt.Spacer(composer, SizeKt.height(companion, 14));
                long noticeSize = ThemeTokens.textSize(13);
                long onErrorTextColor = ThemeTokens.onErrorTextColor(composer);
                TextAlign noticeAlign = new TextAlign(3);
                TextKt.Text("DroidVault now uses an encrypted connection. On your PC, open DroidVault for Windows (version 1.0.2 or later) and scan its QR code to pair again.", null, onErrorTextColor, noticeSize,
                        null, null, null, 0, null, noticeAlign, 0, 0, false, 0, 0, null,
                        null, composer, 3078, 0, 130546);
                composer.end(false);
            } else if (pairing != null) {
                composer.startReplaceableGroup(-168382795);
                SpacerKt.Spacer(composer, SizeKt.height(companion, 14));
                composer.startReplaceableGroup(133118491);
                kotlin.jvm.functions.Function1 onPair = this.onPair;
                // The ReloadAction is rebuilt only when onPair or pairing changed, or when nothing
                // is stored yet. Recompositions with the same inputs therefore hand Button the
                // same onClick instance.
                boolean invalid = composer.changed(onPair) | composer.changed(pairing);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Empty) {
                    remembered = new ReloadAction(onPair, pairing, 0);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                composer.end(false);
                FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                RoundedCornerShape shapeRounding = RoundedCornerShapeKt.RoundedCornerShape(10);
                PaddingValues colorGroup = ButtonDefaults.ContentPadding;
                long accentColor = ThemeTokens.accentColor(composer);
                // A click runs the remembered ReloadAction, which calls onPair with
                // pairing.storageKey(). The button fills the width, has 10-unit rounded corners,
                // and takes its content from MainComposables.backUpAgainLabel.
                ButtonKt.Button(onClick, fillWidth, false, shapeRounding, ButtonDefaults.buttonColors(accentColor, 0L, composer, 14), null, null, null, null, MainComposables.backUpAgainLabel, composer, 805306416, 484);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-167956111);
                composer.end(false);
            }
            return kotlin.Unit.INSTANCE;
        }
        // Reached only when skipping is allowed. Both exits return Unit.
        composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
