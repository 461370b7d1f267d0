/*
 * Supplies composable bodies for a backup record. With kind 0 it draws the text of the button that
 * starts a backup; with any other kind it draws a summary card of the record. The card first emits
 * a row node (status dot, status text, a weighted spacer and the relative end time). It then adds
 * a destination line and an items, size and duration summary, plus a second row with the schedule
 * icon for scheduled records. Both paths honour the composer's skip request before emitting
 * anything.
 */
package app.backup.ui2;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.text.format.DateUtils;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.internal.Intrinsics;
import common.UiKit;
import kotlin.Unit;
import app.backup.ui.TransferUiUtils;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.filled.ScheduleKt;
import icons.IconStore;
import app.data.BackupRecord;
import nodes.NodeConstructor;
import nodes.NodeSetter;
import nodes.UiNode;
import nodes.UiNodeSetters;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import A.HashHelper;

/**
 * Composable content for the back-up button label and for the card that summarizes a backup record.
 */
public final class BackupItemContent implements Function3 {
    /**
     * Selects the body that invoke draws: 0 gives the button label and any other value gives the
     * summary card.
     */
    public final int kind;
    /**
     * The record shown. Only kind 0 tolerates null, where null picks the first-backup label; the
     * card reads its fields with no null check.
     */
    public final BackupRecord item;

    /**
     * receiver is the enclosing layout scope (RowScope for the button, ColumnScope for the card),
     * composerObj is the Composer and changedObj carries the change flags as a Number. Every path
     * returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Throws if the scope receiver is null; the string given only names it in the
                // exception message.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Masking with 17 keeps bits 0 and 4. A result of 16 means no relevant input
                // changed, so when the composer also allows skipping, the earlier label is kept
                // and nothing is emitted.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A non-null record means a backup already exists, so the label offers to
                    // repeat it rather than start the first one.
                    String label = this.item != null ? "Back up again" : "Back up now";
                    TextKt.Text(label, PaddingKt.padding(Modifier.Companion, 6), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                // Same skip rule as the button branch: 16 after masking with 17, plus
                // getSkipping(), returns at once without emitting.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Alignment.Vertical centerVertically = Alignment.CenterVertically;
                Modifier base = Modifier.Companion;
                Arrangement.Horizontal start = Arrangement.Start;
                // The row node is built inline. The measure policy, key hash, locals and
                // materialized modifier are captured first. The node is then started, created on
                // first insertion or reused on recomposition, and the setters run in order:
                // policy, locals, key hash, modifier.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
                UiNode.COMPANION.getClass();
                NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                Updater.set(composer, rowPolicy, setMeasurePolicy);
                NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                Updater.set(composer, locals, setLocals);
                NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                // The key hash is written only for a new node or when the remembered hash differs,
                // so an unchanged node is not updated again.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    HashHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                Updater.set(composer, materialized, setModifier);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                float dotSize = 10;
                Modifier dotModifier = SizeKt.size(base, dotSize);
                BackupRecord record = this.item;
                // A 10-unit circle filled with the status color; the status text next to it looks
                // up the same color from the same status string.
                BoxKt.Box(BackgroundKt.background(dotModifier, IconStore.statusColor(record.status, composer), RoundedCornerShapeKt.CircleShape), composer, 0);
                SpacerKt.Spacer(composer, SizeKt.width(dotSize));
                long statusSize = UiKit.sp(14);
                FontWeight fontWeightHolder = FontWeight.SemiBold;
                String status = record.status;
                long statusColor = IconStore.statusColor(status, composer);
                TextKt.Text(status, null, statusColor, statusSize, null, fontWeightHolder, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                // Weight 1 with fill true takes all leftover width, which pushes the time text to
                // the end of the row.
                SpacerKt.Spacer(composer, rowScope.weight(base, 1.0f, true));
                long timestamp = record.endedAtMs;
                String timeStr;
                // A non-positive end time means no finish time is known, so an empty string is
                // shown and the row keeps its layout.
                if (timestamp <= 0L) {
                    timeStr = "";
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    // An end time under 60000 ms ago, e.g. 30000 ms, gives "just now". Older times
                    // are formatted by DateUtils relative to now with a one-minute minimum
                    // resolution, e.g. five minutes ago gives a string such as "5 minutes ago".
                    timeStr = (currentTimeMillis - timestamp < 60000L) ? "just now" : DateUtils.getRelativeTimeSpanString(timestamp, currentTimeMillis, 60000L).toString();
                }
                long timeSize = UiKit.sp(12);
                TextKt.Text(timeStr, null, UiKit.faintColor(composer), timeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // Closes the row node; everything after this is emitted into the card's column
                // scope.
                composer.end(true);
                SpacerKt.Spacer(composer, SizeKt.height(base, 8));
                String destination = "To " + record.pcName;
                long destinationSize = UiKit.sp(13);
                TextKt.Text(destination, null, UiKit.subtitleColor(composer), destinationSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // The summary is the formatted count plus " items", then " · " and the size only
                // when bytes is above 0, then always " · " and the duration. For example, bytes 0
                // gives "<count> items · <duration>".
                StringBuilder builder = new StringBuilder();
                builder.append(TransferUiUtils.formatCount(record.items));
                builder.append(" items");
                long totalBytes = record.bytes;
                if (totalBytes > 0L) {
                    builder.append(" · ");
                    builder.append(TransferUiUtils.formatBytes(totalBytes));
                }
                String summary = builder.append(" · ").append(TransferUiUtils.formatDuration(record.durationMs)).toString();
                long summarySize = UiKit.sp(13);
                long summaryColor = UiKit.detailColor(composer);
                TextKt.Text(summary, null, summaryColor, summarySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // Scheduled records get a second row node, built with the same start,
                // create-or-reuse and setter sequence as the top row.
                if (record.scheduled) {
                    float smallGap = 4;
                    SpacerKt.Spacer(composer, SizeKt.height(base, smallGap));
                    MeasurePolicy scheduleRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int scheduleKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap scheduleLocals = composer.currentCompositionLocalMap();
                    Modifier scheduleModifier = ComposedModifierKt.materializeModifier(composer, base);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, scheduleRowPolicy, setMeasurePolicy);
                    Updater.set(composer, scheduleLocals, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), scheduleKeyHash)) {
                        HashHelper.setCompositeKeyHash(scheduleKeyHash, composer, scheduleKeyHash, setKeyHash);
                    }
                    Updater.set(composer, scheduleModifier, setModifier);
                    ImageVector scheduleIcon = ScheduleKt.getSchedule();
                    long iconTint = UiKit.faintColor(composer);
                    // A 13-unit schedule icon with no content description, tinted with the faint
                    // color, followed by a 4-unit gap and the label.
                    IconKt.Icon(scheduleIcon, null, SizeKt.size(base, 13), iconTint, composer, 432, 0);
                    SpacerKt.Spacer(composer, SizeKt.width(smallGap));
                    long labelSize = UiKit.sp(12);
                    long labelColor = UiKit.faintColor(composer);
                    TextKt.Text("Scheduled", null, labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    // Closes the scheduled row node opened above.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind is stored as given; any value other than 0 selects the card.
     */
    public BackupItemContent(BackupRecord backupRecord, int kind) {
        this.kind = kind;
        this.item = backupRecord;
    }
}
