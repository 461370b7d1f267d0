/*
 * Draws the body of the schedule card inside a ColumnScope receiver, using the composer's group
 * and node calls directly. Without a schedule, the set-up button is enabled only when a pairing
 * exists, and a connect-first line appears when it does not. With a schedule, a row node holds a
 * status icon, a weighted column of summary and next-run text, and a switch, followed by an edit
 * text button and a note. The icon and summary read green and ink from BrandColors through
 * DiagnosticsTheme.brandColorsKey while enabled and slate otherwise. Each click or toggle callback
 * is kept in a composer slot and rebuilt only when the state it captures changes.
 */
package app.backup.ui2;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import android.content.Context;
import androidx.compose.foundation.layout.FillElement;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import app.data.BackupSchedule;
import app.data.ScheduleStore;
import app.data.StoredPairing;
import app.schedule.Mappers;
import app.backup.ui.TransferUiUtils;
import sync.transfer.ThemeTokens;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.ScheduleKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Body of the schedule card. A null schedule shows the set-up prompt, and a non-null schedule
 * shows the summary row with its switch, edit button and note. Every startReplaceableGroup call is closed by an end call
 * on every path, so any new branch must keep them paired.
 */
public final class ScheduleSectionContent implements kotlin.jvm.functions.Function3 {
    /**
     * Both branches wrap this in a ToggleStateAction, built with 2 for the set-up button and 3 for
     * the edit button, each remembered against this instance.
     */
    public final MutableState editorShown;
    /**
     * Only handed to the switch handler, which increments it after each toggle; nothing in this
     * class reads it.
     */
    public final MutableIntState version;
    /**
     * Read only in the no-schedule branch: null adds the connect-first line and disables the
     * set-up button.
     */
    public final StoredPairing pairing;
    /**
     * Called last by the switch handler; it is also a key for rebuilding that remembered handler.
     */
    public final kotlin.jvm.functions.Function0 onChanged;
    /**
     * Captured once, so the switch, icon and text show its enabled, days, hour and minute as of
     * construction, even after the handler saves a new setting.
     */
    public final BackupSchedule schedule;
    /**
     * Passed to the switch handler for ScheduleStore and BackupScheduler, and compared by identity
     * when deciding whether to rebuild the handler.
     */
    public final Context context;

    public ScheduleSectionContent(BackupSchedule schedule, StoredPairing pairing, MutableState editorShown, Context context, kotlin.jvm.functions.Function0 onChanged, MutableIntState version) {
        this.schedule = schedule;
        this.pairing = pairing;
        this.editorShown = editorShown;
        this.context = context;
        this.onChanged = onChanged;
        this.version = version;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        ColumnScope scope = (ColumnScope) receiver;
        ComposerImpl composer = (ComposerImpl) composerObj;
        int changedFlags = ((Number) changedObj).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
        // When bit 4 of changedFlags is set, bit 0 is clear and getSkipping() is true, nothing below runs.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // Composer.Empty marks a slot never written, so the remember blocks below create their
        // action on first composition.
        Object empty = Composer.Empty;
        Modifier modifier = Modifier.Companion;
        BackupSchedule schedule = this.schedule;
        MutableState editorShown = this.editorShown;
        // Each branch opens an outer replaceable group with its own key and closes it at its end,
        // so the two layouts occupy different groups when schedule switches between null and
        // non-null.
        if (schedule == null) {
            composer.startReplaceableGroup(-767531790);
            TextKt.Text("Schedule my backups", null, ThemeTokens.titleColor(composer), ThemeTokens.textSize(16), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 4));
            TextKt.Text("Pick the days and time you want DroidVault to back up to your PC", null, ThemeTokens.bodyColor(composer), ThemeTokens.textSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // This inner group is closed whether or not the warning is drawn, keeping the optional
            // Text inside one group.
            composer.startReplaceableGroup(-2102954413);
            StoredPairing pairing = this.pairing;
            if (pairing == null) {
                SpacerKt.Spacer(composer, SizeKt.height(modifier, 6));
                TextKt.Text("Connect to your PC once first.", null, ThemeTokens.onErrorTextColor(composer), ThemeTokens.textSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            }
            composer.end(false);
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 12));
            // Example: a null pairing gives canSetUp false, so the button below is still drawn but
            // disabled.
            boolean canSetUp = pairing != null;
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
            PaddingValues defaultPadding = ButtonDefaults.ContentPadding;
            ButtonColors buttonColors = ButtonDefaults.buttonColors(ThemeTokens.accentColor(composer), 0L, composer, 14);
            composer.startReplaceableGroup(-2102940032);
            boolean stateChanged = composer.changed(editorShown);
            Object remembered = composer.rememberedValue();
            // The action is rebuilt only when editorShown changes or the slot is still empty.
            if (stateChanged || remembered == empty) {
                remembered = new ToggleStateAction(editorShown, 2);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onSetUp = (kotlin.jvm.functions.Function0) remembered;
            composer.end(false);
            // The button's content is ListComposables.setScheduleLabel, and fillWidth makes it
            // fill the full available width.
            ButtonKt.Button(onSetUp, fillWidth, canSetUp, shape, buttonColors, null, null, null, null, ListComposables.setScheduleLabel, composer, 805306416, 480);
            composer.end(false);
        } else {
            composer.startReplaceableGroup(-766180035);
            Alignment.Vertical alignment = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48);
            // Hash, composition locals and materialized modifier are read before
            // startReusableNode, then applied to the node once it is created or reused.
            int rowHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            u0.k_2.b.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            // Opens the row node; it stays open through the icon, the column and the switch, and
            // the end(true) after the switch closes it.
            composer.startReusableNode();
            // On first insertion a node is created with nodeFactory; on recomposition the existing
            // node is reused and only updated.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            u0.h_2 setPolicy = u0.j_2.f;
            Updater.set(composer, rowPolicy, setPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            Updater.set(composer, rowLocals, setLocals);
            u0.h_2 setHash = u0.j_2.g;
            // The compound key hash is written only on insertion or when the remembered value
            // differs from rowHash.
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                A.HashHelper.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            Updater.set(composer, rowModifier, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageVector icon = ScheduleKt.getSchedule();
            boolean enabled = schedule.enabled;
            long iconTint;
            if (enabled) {
                // Each enabled branch opens two groups: the inner one closes right after the
                // consume, and the outer one closes once after the if/else.
                composer.startReplaceableGroup(-876331882);
                composer.startReplaceableGroup(475746210);
                iconTint = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).green;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-876331147);
                composer.startReplaceableGroup(-33077548);
                iconTint = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).slate;
                composer.end(false);
            }
            composer.end(false);
            IconKt.Icon(icon, null, SizeKt.size(modifier, 22), iconTint, composer, 432, 0);
            SpacerKt.Spacer(composer, SizeKt.width(12));
            // weight 1f with fill true lets the column take the width left between the icon and
            // the switch.
            Modifier columnModifier = rowScope.weight(modifier, 1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // Column node nested in the row, built the same way with the same setters and
            // nodeFactory; the end(true) after the enabled or disabled text closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnPolicy, setPolicy);
            Updater.set(composer, columnLocals, setLocals);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                A.HashHelper.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
            }
            Updater.set(composer, columnMaterialized, setModifier);
            // This one formatter renders both the summary time and the next-run time.
            DateTimeFormatter dateTimeFormatter = ScheduleStore.timeFormatter;
            Set days = schedule.days;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(days, "days");
            String dayText;
            // Seven distinct days are shown as "Daily". Any other selection is listed in weekDaysOrder
            // order rather than set order, joined with ", ".
            if (days.size() == 7) {
                dayText = "Daily";
            } else {
                // Each day is turned into text by new Mappers(12) inside joinToString; a limit of
                // -1 means nothing is truncated, so the "..." never appears. An empty days set
                // yields an empty dayText.
                Iterable dayOrder = ScheduleStore.weekDaysOrder;
                ArrayList orderedDays = new ArrayList<>();
                for (Object day : dayOrder) {
                    if (days.contains((DayOfWeek) day)) {
                        orderedDays.add(day);
                    }
                }
                dayText = kotlin.collections.CollectionsKt.joinToString(orderedDays, ", ", "", "", -1, "...", new Mappers(12));
            }
            int hour = schedule.hour;
            int minute = schedule.minute;
            // LocalTime.of throws DateTimeException unless hour is 0 to 23 and minute 0 to 59.
            // Example: all seven days at hour 2, minute 30 gives "Daily at " plus that time in
            // timeFormatter's pattern.
            String timeText = LocalTime.of(hour, minute).format(dateTimeFormatter);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
            String summary = dayText + " at " + timeText;
            long summarySize = ThemeTokens.textSize(15);
            long summaryColor;
            if (enabled) {
                composer.startReplaceableGroup(503165261);
                composer.startReplaceableGroup(-1761069932);
                summaryColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).ink;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(503165748);
                composer.startReplaceableGroup(-33077548);
                summaryColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).slate;
                composer.end(false);
            }
            composer.end(false);
            TextKt.Text(summary, null, summaryColor, summarySize, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // Enabled and disabled each get their own group key and close it before the column
            // node ends.
            if (enabled) {
                composer.startReplaceableGroup(-1581645837);
                // now is in the system default zone; nextRun is computed from it and compared with
                // it by calendar date.
                ZonedDateTime now = ZonedDateTime.now();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                ZonedDateTime nextRun = TransferUiUtils.nextRun(schedule, now);
                String nextRunText = null;
                // A null nextRun leaves nextRunText null, so no next-run line is drawn.
                if (nextRun != null) {
                    LocalDate today = now.toLocalDate();
                    LocalDate nextRunDate = nextRun.toLocalDate();
                    // Evening runs today and early-morning runs tomorrow both read as "tonight".
                    String dayWord = "tonight";
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(nextRunDate, today) || nextRun.getHour() < 17) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(nextRun.toLocalDate(), today)) {
                            dayWord = "today";
                        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(nextRun.toLocalDate(), today.plusDays(1L)) || nextRun.getHour() >= 9) {
                            dayWord = kotlin.jvm.internal.Intrinsics.areEqual(nextRun.toLocalDate(), today.plusDays(1L)) ? "tomorrow" : nextRun.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
                        }
                    }
                    // The time shown comes from schedule.hour and schedule.minute again, not from
                    // nextRun's own time.
                    String nextTime = LocalTime.of(hour, minute).format(dateTimeFormatter);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nextTime, "format(...)");
                    nextRunText = "Next run: " + dayWord + " " + nextTime;
                }
                if (nextRunText != null) {
                    long nextSize = ThemeTokens.textSize(13);
                    // The group wraps only the consume of BrandColors, so the Text sits outside
                    // it.
                    composer.startReplaceableGroup(909369402);
                    long nextColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).green;
                    composer.end(false);
                    TextKt.Text(nextRunText, null, nextColor, nextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1581289306);
                long offSize = ThemeTokens.textSize(13);
                composer.startReplaceableGroup(-33077548);
                long offColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).slate;
                composer.end(false);
                TextKt.Text("Scheduled backups are off", null, offColor, offSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.end(false);
            }
            // Closes the column node.
            composer.end(true);
            SpacerKt.Spacer(composer, SizeKt.width(8));
            composer.startReplaceableGroup(-876288332);
            Context context = this.context;
            // changedInstance compares context by identity and changed compares onChanged; a
            // change in either rebuilds the handler.
            boolean contextChanged = composer.changedInstance(context);
            kotlin.jvm.functions.Function0 onChanged = this.onChanged;
            // version is not part of the key, so a different instance passed in later is only
            // picked up once context or onChanged changes.
            boolean handlerChanged = contextChanged | composer.changed(onChanged);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                // Variant 0: toggling saves the setting, reapplies the scheduler, increments
                // version, then calls onChanged.
                handler = new SwitchChangeHandler(context, onChanged, this.version, 0);
                composer.updateRememberedValue(handler);
            }
            kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) handler;
            composer.end(false);
            // The switch shows schedule.enabled from construction; it moves only when a new
            // ScheduleSectionContent is built with an updated schedule.
            SwitchKt.Switch(schedule.enabled, onCheckedChange, null, null, false, null, null, composer, 0);
            // Closes the row node opened before the icon.
            composer.end(true);
            composer.startReplaceableGroup(-2102866592);
            boolean stateChanged = composer.changed(editorShown);
            Object remembered = composer.rememberedValue();
            if (stateChanged || remembered == empty) {
                remembered = new ToggleStateAction(editorShown, 3);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onEditClick = (kotlin.jvm.functions.Function0) remembered;
            composer.end(false);
            float zero = 0;
            // Zero padding on all four sides; the label comes from ListComposables.editLabel.
            ButtonKt.TextButton(onEditClick, null, false, null, null, null, null, new PaddingValues(zero, zero, zero, zero), null, ListComposables.editLabel, composer, 817889280, 382);
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 4));
            long noteSize = ThemeTokens.textSize(12);
            composer.startReplaceableGroup(-33077548);
            long noteColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).slate;
            composer.end(false);
            TextKt.Text("Your PC needs DroidVault open. Scheduled backups wait for Wi-Fi or another unmetered network and a battery that isn't low.", null, noteColor, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // Closes the outer group of the schedule branch.
            composer.end(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
