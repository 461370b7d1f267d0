/*
 * Builds the Settings tab as one vertically scrolling Column of titled sections, and supplies the
 * colour and text-size lookups that the backup screens share. ScheduleSettingsScreen passes the
 * caller's callbacks into each section and keeps two remembered values of its own: whether the
 * schedule editor is open, and a version counter that recomposes the tab so the schedule is read
 * again. Every colour helper consumes the theme's BrandColors from the current composition, so it
 * may only be called while composing under the theme. Each composable wraps its body in a
 * replaceable or restart group whose start and end calls must pair.
 */
package sync.transfer;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import android.os.Build;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.CardKt;
import androidx.core.content.ContextCompat;
import app.backup.ui.TransferUiUtils;
import app.backup.ui2.BackupScreenLambda;
import app.backup.ui2.BrandColors;
import app.backup.ui2.ButtonAction;
import app.backup.ui2.DiagnosticsTheme;
import app.backup.ui2.OptionItem;
import app.backup.ui2.ScheduleSectionContent;
import app.backup.ui2.ScheduleSettingsSaver;
import app.backup.ui2.VersionInfoCard;
import app.data.BackupInfoState;
import app.data.BackupSchedule;
import app.data.ScheduleStore;
import app.data.StoredPairing;
import app.download.UpdateController;
import app.download.UpdateState;
import app.ui.helpers.AppHelpers;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;

/** The Settings tab's composables and the screens' shared text and colour values. */
public final class ThemeTokens {
    /** The library's empty-state icon (Outlined.FolderOpen), built once by BackupScreenKt. */
    public static ImageVector folderIcon;

    private ThemeTokens() {
    }

    /**
     * The Settings tab (tab 3): the stored PC with "Forget this PC" (onForget), the schedule card,
     * the theme mode with its chooser (onThemeMode), the permissions section (OptionsSection's six:
     * resumeCount, onRequestPermission, partialMediaAccess, onFixPermissions, fromStore,
     * onOpenAppSettings), under the schedule card the "Keep scheduled backups running" card while text
     * is set and flag (its "Not now") is not (onNotNow, onOpenSetting), the updates card (versionName,
     * updater, onCheck, onStop) and the website links.
     */
    public static final void ScheduleSettingsScreen(StoredPairing pairing, kotlin.jvm.functions.Function0 onForget, BackupInfoState themeMode, kotlin.jvm.functions.Function1 onThemeMode, int resumeCount,
            kotlin.jvm.functions.Function1 onRequestPermission, boolean partialMediaAccess, kotlin.jvm.functions.Function0 onFixPermissions, boolean fromStore, kotlin.jvm.functions.Function0 onOpenAppSettings,
            boolean flag, String text, kotlin.jvm.functions.Function0 onNotNow, kotlin.jvm.functions.Function0 onOpenSetting, String versionName, UpdateController updater, kotlin.jvm.functions.Function0 onCheck,
            kotlin.jvm.functions.Function0 onStop, ComposerImpl composer, int changed, int changed2) {
        // The fixed key lets Compose match this group across recompositions, and it must be closed
        // by the end(false) at the bottom on every path.
        composer.startReplaceableGroup(-2031958203);
        // The whole tab is one column that fills the available space and scrolls vertically, so
        // the sections stack in the order the body calls them.
        ColumnKt.Column(widgets.WarningBanner.verticalScroll(SizeKt.FillWholeMaxSize, widgets.WarningBanner.rememberScrollState(composer)),
                ComposableLambdaKt.rememberComposableLambda(1352380313, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            ComposerImpl column = (ComposerImpl) c;
            sectionTitle("Paired PC", column);
            PairingSummary(pairing, onForget, column, 0);
            // The schedule card, read from the store on each composition (its switch and the editor's Save
            // bump scheduleVersion, which recomposes), and the editor while showEditor is set ("Set schedule", "Edit").
            sectionTitle("Schedule", column);
            // This Context serves the schedule store, the editor's saver and, in the About rows,
            // the activity that opens the website.
            android.content.Context context = (android.content.Context) column.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Remembered values come back in slot order, so this first read yields the editor flag
            // and the next one the version counter, and the two must not swap. Empty means the
            // first composition, when the state is created and stored.
            Object showEditor = column.rememberedValue();
            if (showEditor == Composer.Empty) {
                showEditor = SnapshotStateKt.mutableStateOf(Boolean.FALSE, null);
                column.updateRememberedValue(showEditor);
            }
            androidx.compose.runtime.ParcelableSnapshotMutableState editorShown = (androidx.compose.runtime.ParcelableSnapshotMutableState) showEditor;
            Object scheduleVersion = column.rememberedValue();
            if (scheduleVersion == Composer.Empty) {
                scheduleVersion = SnapshotStateKt.mutableStateOf(0, null);
                column.updateRememberedValue(scheduleVersion);
            }
            androidx.compose.runtime.ParcelableSnapshotMutableState version = (androidx.compose.runtime.ParcelableSnapshotMutableState) scheduleVersion;
            // A fresh read on each composition, not remembered: a null result, when nothing is
            // stored, goes to the card and the editor as it is.
            BackupSchedule schedule = new ScheduleStore(context).loadSchedule();
            // Nothing else on the tab follows the schedule.
            kotlin.jvm.functions.Function0 onChanged = () -> kotlin.Unit.INSTANCE;
            TransferUiUtils.ContentBox(null, ComposableLambdaKt.rememberComposableLambda(-1436587129, new ScheduleSectionContent(schedule, pairing, editorShown, context, onChanged, version), column), column, 48, 1);
            // The editor is conditional content, so it sits in its own group, and showing or
            // hiding it does not shift the slots of the sections after it.
            column.startReplaceableGroup(-1436561018);
            if ((Boolean) editorShown.getValue()) {
                ScheduleSettingsSaver saver = new ScheduleSettingsSaver(context, onChanged, version, editorShown);
                // Dismissing only clears the flag, so nothing is saved, and the next composition
                // shows the schedule as stored.
                TransferUiUtils.ScheduleEditor(schedule, saver::invoke, () -> {
                    editorShown.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }, column, 0);
            }
            // Closes the editor group whether or not the editor was shown; without it the
            // composer's groups would no longer pair.
            column.end(false);
            // The flag, set by "Not now", wins over the text: with flag true the card gets null
            // and shows nothing, as it also does when StatusMonitor left the text null.
            TransferUiUtils.OptionalMessage(flag ? null : text, onNotNow, onOpenSetting, column, 0);
            sectionTitle("Appearance", column);
            BackupInfoSection(themeMode, onThemeMode, column, 0);
            sectionTitle("Permissions", column);
            OptionsSection(resumeCount, onRequestPermission, partialMediaAccess, onFixPermissions, fromStore, onOpenAppSettings, column, 0);
            // The updates card: "Download and install" is onCheck (ActivityAction 8), retry onStop (9); the card's own
            // "Check for updates" and "Cancel" act on the updater (ButtonAction 0 and 1).
            sectionTitle("Updates", column);
            // collectAsState subscribes to the updater's flows, so a new state or check time
            // recomposes the card; lastChecked arrives as an Object and is unboxed through Number.
            State updateState = SnapshotStateKt.collectAsState(updater.getState(), column);
            State lastChecked = SnapshotStateKt.collectAsState(updater.getLastChecked(), column);
            CardKt.Card(null, ComposableLambdaKt.rememberComposableLambda(-1500917316, new VersionInfoCard(versionName, ((Number) lastChecked.getValue()).longValue(), (UpdateState) updateState.getValue(),
                    onCheck, onStop, new ButtonAction(updater, 1), new ButtonAction(updater, 0)), column), column, 0);
            sectionTitle("About", column);
            // Both About rows share this handler, which casts the composition's Context to
            // MainActivity; under any other Context a tap throws ClassCastException.
            kotlin.jvm.functions.Function0 onOpenWebsite = () -> {
                ((co.quatero.droidvault.MainActivity) context).openWebsite("https://phonesafe.example");
                return kotlin.Unit.INSTANCE;
            };
            LabeledLink(0, column, "Website", onOpenWebsite, true);
            LabeledButton(0, column, "DroidVault for Windows, guides and help", onOpenWebsite, true);
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
        composer.end(false);
    }

    /**
     * Every section heading goes through here, so their size, weight and colour change in one
     * place.
     */
    private static void sectionTitle(String title, ComposerImpl composer) {
        TextKt.Text(title, null, titleColor(composer), fontSize(13), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
    }

    /** The paired PC's section: its card, or a line saying that none is paired. */
    public static final void PairingSummary(StoredPairing pairing, kotlin.jvm.functions.Function0 onForget, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(-1185331622);
        // A null pairing is the only unpaired case, and onForget is then not used.
        if (pairing != null) {
            TransferUiUtils.PairedPcCard(pairing, onForget, composer, 0);
        } else {
            EmptyState(0, composer);
        }
        composer.end(false);
    }

    /** What the paired PC's section shows while none is paired. */
    public static final void EmptyState(int changed, ComposerImpl composer) {
        TextKt.Text("No PC paired yet. Pair one on the Backup tab.", null, subtitleColor(composer), fontSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
    }

    /** The theme chooser: one option row per mode, the chosen one selected; a tap hands its mode to onChange. */
    public static final void BackupInfoSection(BackupInfoState mode, kotlin.jvm.functions.Function1 onChange, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(1583119760);
        CardKt.Card(null, ComposableLambdaKt.rememberComposableLambda(-436307225, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            ComposerImpl card = (ComposerImpl) c;
            // Exactly one row is selected when mode is one of the three values, and a null mode
            // leaves all three unselected; a tap only reports the mode, and the selection moves
            // when the caller passes the new mode back in.
            AppHelpers.OptionRow(new OptionItem(BackupInfoState.SYSTEM, "Same as the phone", mode == BackupInfoState.SYSTEM), onChange, card, 0);
            AppHelpers.OptionRow(new OptionItem(BackupInfoState.LIGHT, "Light", mode == BackupInfoState.LIGHT), onChange, card, 0);
            AppHelpers.OptionRow(new OptionItem(BackupInfoState.DARK, "Dark", mode == BackupInfoState.DARK), onChange, card, 0);
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
        composer.end(false);
    }

    /**
     * The permissions the backup needs, each granted or missing (a missing one asks for itself when
     * tapped: onRequestPermission), read again on each resume (resumeCount); with partial media
     * access a notice; "Fix" (onFix) asks for every missing one. While SMS is missing and the app did
     * not come from the store, the restricted-settings hint with "Open setting" (onOpenSettings).
     */
    public static final void OptionsSection(int resumeCount, kotlin.jvm.functions.Function1 onRequestPermission, boolean partialMediaAccess, kotlin.jvm.functions.Function0 onFix, boolean fromStore,
            kotlin.jvm.functions.Function0 onOpenSettings, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(-1064435211);
        // Read outside the card's lambda, so the rows' permission checks and the SMS hint use the
        // Context of this composition.
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        CardKt.Card(null, ComposableLambdaKt.rememberComposableLambda(1901738514, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            ComposerImpl card = (ComposerImpl) c;
            // Recomputed on every composition of the card, so the Fix button follows the current
            // grants.
            boolean missing = false;
            // From API 33 the media and notification permissions are runtime permissions, giving
            // six rows; earlier versions show the other four.
            String[][] rows = Build.VERSION.SDK_INT >= 33
                    ? new String[][]{{"Messages", "android.permission.READ_SMS"}, {"Photos & videos", "android.permission.READ_MEDIA_IMAGES"},
                        {"Contacts", "android.permission.READ_CONTACTS"}, {"Calls", "android.permission.READ_CALL_LOG"},
                        {"Calendar", "android.permission.READ_CALENDAR"}, {"Notifications", "android.permission.POST_NOTIFICATIONS"}}
                    : new String[][]{{"Messages", "android.permission.READ_SMS"}, {"Contacts", "android.permission.READ_CONTACTS"},
                        {"Calls", "android.permission.READ_CALL_LOG"}, {"Calendar", "android.permission.READ_CALENDAR"}};
            for (String[] row : rows) {
                // 0 is PackageManager.PERMISSION_GRANTED.
                boolean granted = ContextCompat.checkSelfPermission(context, row[1]) == 0;
                // Partial access counts only for the photos row. With READ_MEDIA_IMAGES denied and
                // partialMediaAccess set, that row reads "Some photos & videos", stays tappable
                // and is shown in red, but it does not set missing, so on its own it does not
                // bring up Fix.
                boolean partial = partialMediaAccess && row[1].endsWith("MEDIA_IMAGES");
                missing |= !granted && !partial;
                String state = granted ? "Granted" : partial ? "Some photos & videos" : "Missing";
                // Keyed by the permission name, so each row keeps its own slots even though the
                // list differs between API levels.
                card.startReplaceableGroup(row[1].hashCode());
                // Only rows that are not granted get a click handler; a tap hands that row's
                // permission name to onRequestPermission.
                RowKt.Row(granted ? null : ClickableKt.clickable(Modifier.Companion, true, () -> onRequestPermission.invoke(row[1])), ComposableLambdaKt.rememberComposableLambda(-1722403449, (kotlin.jvm.functions.Function3) (rs, rc, rch) -> {
                    TextKt.Text(row[0], null, titleColor((ComposerImpl) rc), fontSize(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl) rc, 0, 0, 131058);
                    TextKt.Text(state, null, granted ? contentColor((ComposerImpl) rc) : colors((ComposerImpl) rc).red, fontSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl) rc, 0, 0, 131058);
                    return kotlin.Unit.INSTANCE;
                }, card), card, 0);
                card.end(false);
            }
            if (partialMediaAccess) {
                TextKt.Text("You allowed some photos and videos only: just those are backed up.", null, subtitleColor(card), fontSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, card, 0, 0, 131058);
            }
            // Shown when at least one row is neither granted nor partial.
            if (missing) {
                ButtonKt.Button(onFix, null, false, null, null, null, null, null, null, BackupScreenLambda.FIX_LABEL, card, 0, 508);
            }
            // Checks SMS directly rather than through the rows, so the hint appears on every API
            // level while READ_SMS is missing; an install from the store never shows it.
            if (!fromStore && ContextCompat.checkSelfPermission(context, "android.permission.READ_SMS") != 0) {
                CardKt.Card(null, BackupScreenLambda.RESTRICTED_SETTINGS_HINT, card, 0);
                ButtonKt.TextButton(onOpenSettings, null, false, null, null, null, null, null, null, BackupScreenLambda.OPEN_SETTING_TEXT_LABEL, card, 0, 508);
            }
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
        composer.end(false);
    }

    /** A label with the website link beside it (onClick opens it). */
    public static final void LabeledLink(int changed, ComposerImpl composer, String text, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        composer.startReplaceableGroup(-734409123);
        // The label and its button sit side by side, while LabeledButton stacks them; enabled is
        // passed on to the button.
        RowKt.Row(null, ComposableLambdaKt.rememberComposableLambda(1275160043, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            TextKt.Text(text, null, titleColor((ComposerImpl) c), fontSize(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl) c, 0, 0, 131058);
            ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null, BackupScreenLambda.WEBSITE_LABEL, (ComposerImpl) c, 0, 504);
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
        composer.end(false);
    }

    /** A label with "Open" the website under it (onClick opens it). */
    public static final void LabeledButton(int changed, ComposerImpl composer, String text, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        composer.startReplaceableGroup(-1553957302);
        ColumnKt.Column(null, ComposableLambdaKt.rememberComposableLambda(-1929372412, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            TextKt.Text(text, null, subtitleColor((ComposerImpl) c), fontSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl) c, 0, 0, 131058);
            ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null, BackupScreenLambda.OPEN_WEBSITE_LABEL, (ComposerImpl) c, 0, 504);
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
        composer.end(false);
    }

    /** A font size in sp (Int.sp). */
    public static final long fontSize(int value) {
        // fontSize, textSize, colorFor and UiKit.sp all make the same call, so they return the
        // same value for the same input.
        return G1.z_2.b0(value);
    }

    /**
     * Callers must pass the runtime's ComposerImpl because of this cast; reading the local also
     * makes the calling composable recompose when the theme's colours change.
     */
    private static BrandColors colors(Composer composer) {
        return (BrandColors) ((ComposerImpl) composer).consume(DiagnosticsTheme.brandColorsKey);
    }

    /** Card titles. */
    public static final long titleColor(Composer composer) {
        // Several helpers here return the same BrandColors field: ink also backs primaryTextColor;
        // slate backs bodyColor, subtitleColor, secondaryTextColor and secondaryColor; green backs
        // textButtonColor, buttonColor, contentColor, buttonTint and accentColor. Changing one
        // field restyles every helper that returns it.
        return colors(composer).ink;
    }

    /** Body text under a title. */
    public static final long bodyColor(ComposerImpl composer) {
        return colors(composer).slate;
    }

    /** Outlined and text buttons' content. */
    public static final long textButtonColor(ComposerImpl composer) {
        return colors(composer).green;
    }

    /** Filled buttons. */
    public static final long buttonColor(ComposerImpl composer) {
        return colors(composer).green;
    }

    /** Secondary text under a title. */
    public static final long subtitleColor(Composer composer) {
        return colors(composer).slate;
    }

    /** The round badge behind an empty state's icon. */
    public static final long surfaceColor(Composer composer) {
        return colors(composer).greenSoft;
    }

    /** Icons on a badge or in a row. */
    public static final long contentColor(Composer composer) {
        return colors(composer).green;
    }

    /** An empty state's button. */
    public static final long buttonTint(Composer composer) {
        return colors(composer).green;
    }

    /** Int.sp (the status and result cards' text sizes). */
    public static final long textSize(int value) {
        return G1.z_2.b0(value);
    }

    /** Int.sp: the confirmation sheet's text sizes, under another name. */
    public static final long colorFor(int value) {
        return G1.z_2.b0(value);
    }

    /** Headlines and figures of the status, result and confirmation cards. */
    public static final long primaryTextColor(Composer composer) {
        return colors(composer).ink;
    }

    /** Their secondary lines. */
    public static final long secondaryTextColor(Composer composer) {
        return colors(composer).slate;
    }

    /** The confirmation sheet's hint. */
    public static final long secondaryColor(Composer composer) {
        return colors(composer).slate;
    }

    /** The progress bar and the accent buttons. */
    public static final long accentColor(Composer composer) {
        return colors(composer).green;
    }

    /** The progress bar's track. */
    public static final long trackColor(Composer composer) {
        return colors(composer).track;
    }

    /** The re-pairing notice under a result. */
    public static final long onErrorTextColor(Composer composer) {
        return colors(composer).amberDeep;
    }

    /** The confirmation sheet's "This replaces ..." line. */
    public static final long errorColor(Composer composer) {
        return colors(composer).red;
    }

    /** A label and its value on one row (the about card's "App version", "Protocol version"). */
    public static final void label(String label, String value, Composer uiComposer, int changed) {
        // Unlike the other composables here, this one opens a restart group, so Compose can rerun
        // just this row through the update block stored below.
        ComposerImpl composer = (ComposerImpl) uiComposer.startRestartGroup(-1526388473);
        RowKt.Row(null, ComposableLambdaKt.rememberComposableLambda(1133254929, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            ComposerImpl row = (ComposerImpl) c;
            TextKt.Text(label, null, subtitleColor(row), fontSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, row, 0, 0, 131058);
            TextKt.Text(value, null, titleColor(row), fontSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, row, 0, 0, 131058);
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
        // endRestartGroup gives null when nothing in the body can invalidate it, and then no
        // update block is stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps changed, label and value so that a rerun draws the same row again.
            scope.updateBlock = new app.backup.ui2.TwoStringComposable(changed, 1, label, value);
        }
    }
}
