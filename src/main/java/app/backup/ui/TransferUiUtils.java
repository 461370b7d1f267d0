/*
 * Shared formatting helpers and the Backup tab's composables. PairingContent reads TransferState
 * and picks one card by the status string: ConnectedContent, TransferProgressContent,
 * CompleteStatusContent with PromptContent, or StatusLabel with PromptContent. Each card body goes
 * through ContentBox, a Card wrapping a Column. The formatters turn counts, sizes and durations
 * into the cards' words, nextRun computes the next scheduled time, and ScheduleEditor keeps its
 * picker and day set in remembered slots that are seeded only on the first composition.
 */
package app.backup.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import app.backup.state.SessionStats;
import app.backup.state.StatBlock;
import app.backup.ui2.BackupScreenLambda;
import app.backup.ui2.BrandColors;
import app.backup.ui2.DiagnosticsTheme;
import app.data.BackupSchedule;
import app.data.StoredPairing;

import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;

/** Texts and composables the backup screens share. */
public final class TransferUiUtils {
    private TransferUiUtils() {
    }

    /** A count with the locale's digit grouping, e.g. 12,345. */
    public static String formatCount(long count) {
        // %,d uses the default locale's grouping separator, so 12345 reads 12,345 in English and
        // 12.345 in German.
        return String.format(Locale.getDefault(), "%,d", count);
    }

    /** A size in bytes, in the largest unit that keeps it at 1 or more: 512 B, 3.4 KB, 12 MB. */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            // Below 1024 the exact count is shown, for example 512 B; negative values also land
            // here.
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        // The value starts in KB and is divided by 1024 while it is at least 1024 and a larger
        // unit remains; for example, 5,242,880 bytes is 5120 KB, which becomes 5.0 MB.
        double value = bytes / 1024.0;
        int unit = 0;
        // TB is the largest unit, so larger sizes keep growing in TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Values under 10 get one decimal and larger ones none: 1536 bytes is 1.5 KB and
        // 12,582,912 is 12 MB. Rounding comes after the unit is chosen, so 1,048,575 bytes shows
        // as 1024 KB.
        return String.format(Locale.getDefault(), value < 10 ? "%.1f %s" : "%.0f %s", value, units[unit]);
    }

    /** A duration in milliseconds as 42s, 3m 05s or 1h 02m. */
    public static String formatDuration(long ms) {
        // Seconds are whole and truncated, so 59,999 ms is 59s.
        long seconds = ms / 1000;
        if (seconds < 60) {
            return seconds + "s";
        }
        if (seconds < 3600) {
            // For example, 185,000 ms is 185 s, shown as 3m 05s with the seconds padded to two
            // digits.
            return String.format(Locale.getDefault(), "%dm %02ds", seconds / 60, seconds % 60);
        }
        // Hours are not capped and seconds are dropped: 3,725,000 ms is 1h 02m, since 62 minutes
        // mod 60 is 2.
        return String.format(Locale.getDefault(), "%dh %02dm", seconds / 3600, seconds / 60 % 60);
    }

    /** What the PC holds after a run, per category, e.g. "12 messages · 3 contacts". */
    public static String describeStats(SessionStats stats) {
        // Categories come in a fixed order, each only when it has items, joined by a middle dot;
        // bytes play no part.
        List<String> parts = new ArrayList<>();
        part(parts, stats.messages, "messages");
        part(parts, stats.attachments, "attachments");
        part(parts, stats.contacts, "contacts");
        part(parts, stats.calls, "calls");
        part(parts, stats.calendar, "events");
        part(parts, stats.media, "photos & videos");
        part(parts, stats.files, "files");
        // When every count is zero the text is "No items".
        return parts.isEmpty() ? "No items" : String.join(" · ", parts);
    }

    private static void part(List<String> parts, StatBlock block, String label) {
        // A category with zero or negative items is left out.
        if (block.items > 0) parts.add(formatCount(block.items) + " " + label);
    }

    /**
     * The first selected day's run time strictly after now, in now's zone: today's time if it is
     * still ahead, at the latest the same weekday next week. Null when no day is selected.
     */
    public static ZonedDateTime nextRun(BackupSchedule schedule, ZonedDateTime now) {
        LocalTime time = LocalTime.of(schedule.hour, schedule.minute);
        // This tries today and each of the next seven days, eight dates in all. Day 7 is today's
        // weekday again, which catches a run whose time has already passed today. For example, a
        // Monday 02:00 schedule with now at Monday 03:00 fails day 0 and returns next Monday at
        // 02:00.
        for (int days = 0; days <= 7; days++) {
            // The date is built in now's zone; a time falling in a daylight-saving gap is moved
            // later by the length of the gap, as ZonedDateTime.of does.
            ZonedDateTime run = ZonedDateTime.of(now.toLocalDate().plusDays(days), time, now.getZone());
            // isAfter is strict, so a run due at exactly now moves to the next selected day.
            if (schedule.days.contains(run.getDayOfWeek()) && run.isAfter(now)) {
                return run;
            }
        }
        // This is reached when no selected day matches, which means the day set is empty.
        return null;
    }

    /** A section card: a Card holding content in a Column (content gets the column's scope). */
    public static final void ContentBox(Modifier modifier, Object content, Composer uiComposer, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        composer.startReplaceableGroup(-1838417592);
        // The card's content lambda ignores its scope and hands content to a Column, so content is
        // composed inside that column.
        CardKt.Card(modifier, ComposableLambdaKt.rememberComposableLambda(-372384744, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            ColumnKt.Column(null, content, (ComposerImpl) c, 0);
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
        composer.end(false);
    }

    /** The paired PC's card: its name, its address, and "Forget this PC" (onForget). */
    public static final void PairedPcCard(StoredPairing pairing, kotlin.jvm.functions.Function0 onForget, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(-612093305);
        ContentBox(null, ComposableLambdaKt.rememberComposableLambda(-1106880338, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            ComposerImpl column = (ComposerImpl) c;
            // BrandColors come from the key AppTheme provides, so the card follows the light or
            // dark set.
            BrandColors colors = (BrandColors) column.consume(DiagnosticsTheme.brandColorsKey);
            TextKt.Text(pairing.displayName(), null, colors.ink, G1.z_2.b0(15), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 131026);
            TextKt.Text(pairing.hostAndPort(), null, colors.slate, G1.z_2.b0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 131058);
            // The button calls onForget itself; the card keeps no state of its own.
            ButtonKt.TextButton(onForget, null, false, null, null, null, null, null, null, BackupScreenLambda.FORGET_PC_LABEL, column, 0, 508);
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 48, 1);
        composer.end(false);
    }

    // ---- the Backup tab (tab 0) ----

    /** Icons.Filled.CheckCircle, built once. */
    private static ImageVector successIcon;

    /** The finished card's icon for a run without problems. */
    public static ImageVector successIcon() {
        // The icon is built on the first call and then kept in the static field for later calls.
        if (successIcon == null) {
            successIcon = new ImageVector.Builder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return successIcon;
    }

    /**
     * The Backup tab. What it shows follows the backup's state (status, TransferState's state):
     * while connecting the connecting card, while backing up the running card (both with "Stop
     * backup": onStop), once finished the result card ("Back up again" hands the stored pairing's
     * key to onConnect); after an error its text. When no backup runs, the pairing card (the stored
     * PC with "Back up now/again" unless the result card shows it, the code field: code,
     * onCodeChange; "Connect": onConnect), and with only
     * some photos allowed the partial-media notice ("Open setting": onOpenSettings). While a PC
     * waits for its security code to be checked (pendingTarget) the confirmation sheet: "Back up
     * to this PC" (onConfirm) or "Cancel" (onCancelConfirm). On top, while an update is offered
     * (update), its banner: "Later" (onUpdateDismiss), "Update" (onUpdateInstall). After a version
     * mismatch the "Update needed" card (TransferState.versionMessage), with "Check for updates"
     * (onUpdateDetails) while the updater is active (updaterActive). showPermissionHint (false from its
     * only caller), onPermissionHint, onDone and onFooterClick are not drawn.
     */
    public static final void PairingContent(String code, kotlin.jvm.functions.Function1 onCodeChange, kotlin.jvm.functions.Function1 onConnect, kotlin.jvm.functions.Function0 onStop,
            StoredPairing pairing, co.quatero.droidvault.network.PairingTarget pendingTarget, kotlin.jvm.functions.Function0 onConfirm,
            kotlin.jvm.functions.Function0 onCancelConfirm, boolean showPermissionHint, kotlin.jvm.functions.Function0 onPermissionHint, boolean partialMediaAccess,
            app.download.UpdateInfo update, kotlin.jvm.functions.Function0 onUpdateDetails, kotlin.jvm.functions.Function0 onUpdateDismiss, boolean updaterActive,
            kotlin.jvm.functions.Function0 onUpdateInstall, String status, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function0 onOpenSettings,
            kotlin.jvm.functions.Function0 onFooterClick, Composer uiComposer, int changed, int defaults) {
        // A restart group lets this function be recomposed on its own, with the arguments stored
        // in its update block below.
        ComposerImpl composer = (ComposerImpl) uiComposer.startRestartGroup(1820771290);
        // The whole tab scrolls vertically with a remembered scroll state.
        ColumnKt.Column(widgets.WarningBanner.verticalScroll(Modifier.Companion, widgets.WarningBanner.rememberScrollState(composer)), ComposableLambdaKt.rememberComposableLambda(-1390412447, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            ComposerImpl column = (ComposerImpl) c;
            // These are read inside the column's lambda, so a change to message or to state
            // recomposes it; isRunning reads state too.
            String message = (String) app.backup.state.TransferState.message.getValue();
            boolean running = app.backup.state.TransferState.isRunning();
            // Each optional part sits in its own replaceable group, so the parts after it keep
            // their slots when it appears or disappears.
            column.startReplaceableGroup(-1007414861);
            if (update != null) {
                app.update.ui.WarningBanner.UpdateDialog(update, onUpdateDismiss, onUpdateInstall, column, 0);
            }
            column.end(false);
            // After the PC told of a version mismatch: the "Update needed" card (InfoContent kind 1) with its text; its
            // "Check for updates" (onUpdateDetails: the Settings tab's updates card) only where the in-app updater is active.
            String versionMessage = (String) app.backup.state.TransferState.versionMessage.getValue();
            column.startReplaceableGroup(-1007412873);
            if (versionMessage != null) {
                // onUpdateDetails is wrapped in a new Function0 only when updaterActive is true;
                // otherwise InfoContent gets null in its place.
                CardKt.Card(null, ComposableLambdaKt.rememberComposableLambda(-1283069121, new app.backup.ui2.InfoContent(versionMessage, updaterActive ? (kotlin.jvm.functions.Function0) onUpdateDetails::invoke : null, 1), column), column, 0);
            }
            column.end(false);
            column.startReplaceableGroup(-1007410285);
            // Order matters here: connecting and connected are in TransferState's running set too,
            // so they must be tested before running. transferring and reconnecting fall to the
            // next branch.
            if (status.equals("connecting") || status.equals("connected")) {
                ConnectedContent(onStop, column, 0);
            } else if (running) {
                TransferProgressContent((app.backup.state.OverallProgress) app.backup.state.TransferState.overallProgress.getValue(),
                        app.backup.state.TransferState.stages, status.equals("reconnecting"),
                        (String) app.backup.state.TransferState.pcName.getValue(), onStop, column, 0);
            } else if (status.equals("complete")) {
                // complete is not a running state, so it gets the result card; idle, error and
                // disconnected reach the last branch.
                CompleteStatusContent(message, app.backup.state.TransferState.stages, pairing, onConnect, column, 0);
                // The result card shows the stored PC ("Back up again"); the pairing card under it only the code field.
                PromptContent(code, onCodeChange, onConnect, null, column, 0);
            } else {
                // StatusLabel draws only for error or disconnected, so for idle only the pairing
                // card shows, with the stored PC.
                StatusLabel(status, message, column, 0);
                PromptContent(code, onCodeChange, onConnect, pairing, column, 0);
            }
            column.end(false);
            column.startReplaceableGroup(-1007398822);
            if (partialMediaAccess && !running) {
                CardKt.Card(null, ComposableLambdaKt.rememberComposableLambda(-1283066404, (kotlin.jvm.functions.Function3) (cs, cc, cch) -> {
                    ComposerImpl card = (ComposerImpl) cc;
                    TextKt.Text("You allowed some photos and videos only: just those are backed up.", null, ((BrandColors) card.consume(DiagnosticsTheme.brandColorsKey)).slate,
                            G1.z_2.b0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, card, 0, 0, 131058);
                    ButtonKt.TextButton((kotlin.jvm.functions.Function0) onOpenSettings, null, false, null, null, null, null, null, null, BackupScreenLambda.OPEN_SETTING_TEXT_LABEL, card, 0, 508);
                    return kotlin.Unit.INSTANCE;
                }, column), column, 0);
            }
            column.end(false);
            column.startReplaceableGroup(-1007391570);
            // The confirmation sheet depends on pendingTarget alone, so it can show over any of
            // the cards above; ActivityAction kinds 11 and 12 clear it.
            if (pendingTarget != null) {
                app.ui.helpers.AppHelpers.PairingConfirmDialog(pendingTarget, pairing, onCancelConfirm, onConfirm, column, 0);
            }
            column.end(false);
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup gives null when the group needs no restart scope; otherwise the update
        // block keeps every argument, plus changed and defaults, for the next recomposition.
        if (scope != null) {
            scope.updateBlock = new app.backup.ui2.PairingScreenContent2(code, onCodeChange, onConnect, onStop, pairing, pendingTarget, onConfirm, onCancelConfirm,
                    showPermissionHint, onPermissionHint, partialMediaAccess, update, onUpdateDetails, onUpdateDismiss, updaterActive, onUpdateInstall, status,
                    onDone, onOpenSettings, onFooterClick, changed, defaults);
        }
    }

    /** The pairing card (PairingScreenContent kind 1) in a section card, with the last backup made. */
    public static final void PromptContent(String code, kotlin.jvm.functions.Function1 onCodeChange, kotlin.jvm.functions.Function1 onConnect, StoredPairing pairing,
            Composer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer.startRestartGroup(-1498367012);
        // The card shows the last backup only on a stored PC's line; without one (under the result card, which
        // reads the history itself) it is not read.
        List<app.data.BackupRecord> history = pairing == null ? List.of() : new app.data.BackupLibrary(composer.context).loadHistory();
        // The list's first record is taken as the last backup, and an empty history gives null.
        app.data.BackupRecord lastBackup = history.isEmpty() ? null : history.get(0);
        ContentBox(null, ComposableLambdaKt.rememberComposableLambda(-80307003, new app.backup.state.PairingScreenContent(pairing, lastBackup, (kotlin.jvm.functions.Function1) onConnect, code, (kotlin.jvm.functions.Function1) onCodeChange),
                composer), composer, 48, 1);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new app.backup.ui2.MultiCaseComposable(code, onCodeChange, onConnect, pairing, changed);
        }
    }

    /** While the app connects and authenticates: the state's message with a spinner, and "Cancel" (onCancel). */
    public static final void ConnectedContent(kotlin.jvm.functions.Function0 onCancel, Composer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer.startRestartGroup(1466815391);
        // The message is read once, when ConnectedContent composes, and handed to InfoContent as a
        // plain String.
        ContentBox(null, ComposableLambdaKt.rememberComposableLambda(1905523766, new app.backup.ui2.InfoContent((kotlin.jvm.functions.Function0) onCancel::invoke, (String) app.backup.state.TransferState.message.getValue()),
                composer), composer, 48, 1);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new app.backup.ui2.ActionComposable(onCancel, changed, 0);
        }
    }

    /** The running card (BackupStatusCard) in a section card. */
    public static final void TransferProgressContent(app.backup.state.OverallProgress progress, SnapshotStateList stages, boolean reconnecting, String deviceName,
            kotlin.jvm.functions.Function0 onCancel, Composer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer.startRestartGroup(-1941367190);
        ContentBox(null, ComposableLambdaKt.rememberComposableLambda(-616484327, new app.backup.ui2.BackupStatusCard(reconnecting, deviceName, progress, stages, (kotlin.jvm.functions.Function0) onCancel), composer),
                composer, 48, 1);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new app.backup.ui2.CardComposable(progress, stages, reconnecting, deviceName, onCancel, changed);
        }
    }

    /**
     * The finished card (BackupResultCard) in a section card: problems when items could not be read,
     * up to date when nothing was sent (both told by the run's stats from its last progress report),
     * else the last backup recorded, else message; the stages as its details; "Back up again" (onPair).
     */
    public static final void CompleteStatusContent(String message, SnapshotStateList stages, StoredPairing pairing, kotlin.jvm.functions.Function1 onPair,
            Composer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer.startRestartGroup(1183962317);
        app.backup.state.OverallProgress progress = (app.backup.state.OverallProgress) app.backup.state.TransferState.overallProgress.getValue();
        // With no progress there are no stats, so failedItems is 0 and upToDate is false, and the
        // card shows the record or message.
        SessionStats stats = progress == null ? null : progress.stats;
        long failedItems = stats == null ? 0L : stats.failedItems;
        // The run counts as up to date only when it sent neither items nor bytes (runItems 0 and
        // runBytes 0); a run with 3 failed items and nothing sent sets both flags.
        boolean upToDate = stats != null && stats.runItems == 0L && stats.runBytes == 0L;
        // The history is read each time this card composes.
        List<app.data.BackupRecord> history = new app.data.BackupLibrary(composer.context).loadHistory();
        // The stats speak only of a run that sent nothing or could not read everything; a run that sent something
        // is told by its record (items, size, duration).
        ContentBox(null, ComposableLambdaKt.rememberComposableLambda(-2051178926, new app.backup.ui2.BackupResultCard(failedItems > 0L, upToDate, failedItems > 0L || upToDate ? stats : null,
                history.isEmpty() ? null : history.get(0),
                message, stages, pairing, (kotlin.jvm.functions.Function1) onPair, failedItems), composer), composer, 48, 1);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new app.backup.ui2.MultiCaseComposable(message, stages, pairing, onPair, changed);
        }
    }

    /** After a failed or interrupted run (status "error" or "disconnected"): its message as the "Backup problem" card. */
    public static final void StatusLabel(String status, String message, Composer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer.startRestartGroup(-1347526655);
        // The card needs both a failed or interrupted status and a non-empty message; otherwise
        // the group ends with nothing drawn.
        if ((status.equals("error") || status.equals("disconnected")) && message != null && message.length() > 0) {
            CardKt.Card(null, ComposableLambdaKt.rememberComposableLambda(1318229806, new app.backup.ui2.BackupScreenContent(0, message), composer), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new app.backup.ui2.TwoStringComposable(changed, 0, status, message);
        }
    }

    /** "Backup details" (BackupScreenContent kind 1), which shows or hides one row per stage (kind 2); expanded at first if asked. */
    public static final void ExpandableDetails(SnapshotStateList stages, boolean expanded, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(-589145373);
        // The open flag lives in this call's remembered slot, so expanded only sets its first
        // value and later changes to expanded are not read.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.valueOf(expanded), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        androidx.compose.runtime.ParcelableSnapshotMutableState open = (androidx.compose.runtime.ParcelableSnapshotMutableState) remembered;
        boolean isOpen = ((Boolean) open.getValue()).booleanValue();
        // This animates between 0 and 180 as the flag flips, and BackupScreenContent kind 1
        // receives that State.
        State rotation = AnimateAsStateKt.animateFloatAsState(isOpen ? 180.0f : 0.0f, null, "detailsArrow", composer, 0, 6);
        ButtonKt.TextButton((kotlin.jvm.functions.Function0) () -> {
            // This flips the value read in this composition; the state change recomposes the group
            // with the new value.
            open.setValue(Boolean.valueOf(!isOpen));
            return kotlin.Unit.INSTANCE;
        }, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1069839460, new app.backup.ui2.BackupScreenContent(1, rotation), composer), composer, 0, 508);
        // The stage rows (kind 2) show while isOpen is true, animating in and out.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(isOpen, null, ComposableLambdaKt.rememberComposableLambda(593011409, new app.backup.ui2.BackupScreenContent(2, stages), composer), composer, 0);
        composer.end(false);
    }

    /** One stage of the run: its name, how far it got ("12 of 40", "done") and its detail line. */
    public static final void SummaryRow(app.backup.state.StageUi stage, Composer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer.startRestartGroup(-160735210);
        // With a known total, 12 and 40 give "12 of 40"; with a total of 0 only the current count
        // shows, for example "12"; done appends " · done", as in "40 of 40 · done".
        String count = stage.total > 0 ? formatCount(stage.current) + " of " + formatCount(stage.total) : formatCount(stage.current);
        if (stage.done) {
            count = count + " · done";
        }
        // line is a copy of count that is never reassigned, because the row's lambda can only
        // capture a variable that does not change.
        String line = count;
        androidx.compose.foundation.layout.RowKt.Row(SizeKt.FillWholeMaxWidth, ComposableLambdaKt.rememberComposableLambda(2064917262, (kotlin.jvm.functions.Function3) (rs, rc, rch) -> {
            ComposerImpl row = (ComposerImpl) rc;
            TextKt.Text(stage.name, null, ((BrandColors) row.consume(DiagnosticsTheme.brandColorsKey)).ink, G1.z_2.b0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, row, 0, 0, 131058);
            TextKt.Text(line, null, ((BrandColors) row.consume(DiagnosticsTheme.brandColorsKey)).slate, G1.z_2.b0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, row, 0, 0, 131058);
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
        // The detail line is drawn under the row only when the stage has one.
        if (stage.detail != null) {
            TextKt.Text(stage.detail, null, ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).slateLight, G1.z_2.b0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new app.backup.ui2.DispatchComposable(changed, 0, stage);
        }
    }

    // ---- the schedule (Settings tab) ----

    /**
     * The schedule editor (BottomSheetContent variant 1) in a bottom sheet: the time picker and the
     * day chips start from schedule (without one: 2:00 AM, the store's default hour, on every day);
     * Save hands the schedule picked to onSave, Cancel and back call onDismiss.
     */
    public static final void ScheduleEditor(BackupSchedule schedule, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function0 onDismiss, ComposerImpl uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer.startRestartGroup(-1047418542);
        // Two remembered slots are read in this order on every composition; swapping or skipping
        // one would hand each the other's value.
        Object timePicker = composer.rememberedValue();
        if (timePicker == Composer.Empty) {
            // The third argument, false, picks the 12-hour clock. Hour and minute seed the picker
            // only the first time, so a later schedule argument does not reset it.
            timePicker = new TimePickerState(schedule == null ? 2 : schedule.hour, schedule == null ? 0 : schedule.minute, false);
            composer.updateRememberedValue(timePicker);
        }
        Object days = composer.rememberedValue();
        if (days == Composer.Empty) {
            // The days go into a new LinkedHashSet, so toggling chips changes this copy and not
            // the schedule passed in; Save copies the set again.
            days = SnapshotStateKt.mutableStateOf(new java.util.LinkedHashSet<>(schedule == null ? (java.util.List) app.backup.ui2.Weekdays.DAYS : schedule.days), null);
            composer.updateRememberedValue(days);
        }
        // The sheet receives onDismiss for its own dismissal, and the same callback also goes to
        // BottomSheetContent.
        androidx.compose.material3.ModalBottomSheetKt.ModalBottomSheet(onDismiss, null,
                ComposableLambdaKt.rememberComposableLambda(1830263514, new app.backup.ui2.BottomSheetContent(timePicker, days, onDismiss, onSave, 1), composer), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new app.backup.ui2.ComposeLambdaWrapper(schedule, onSave, onDismiss, changed, 1);
        }
    }

    /** The "Keep scheduled backups running" card (TextActions.showActions) with message, when there is one. */
    public static final void OptionalMessage(String message, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onOpenSetting,
            Composer uiComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer.startRestartGroup(-2059117027);
        composer.startReplaceableGroup(-1511207312);
        // A null message draws nothing, which removes the card; the replaceable group still opens
        // and closes.
        if (message != null) {
            textui.TextActions.showActions(message, onDismiss, onOpenSetting, composer, 0);
        }
        composer.end(false);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new app.backup.ui2.StringComposable(message, onDismiss, onOpenSetting, changed, 0);
        }
    }
}
