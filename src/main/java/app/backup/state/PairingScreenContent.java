package app.backup.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import android.text.format.DateUtils;
import androidx.compose.foundation.layout.FillElement;
import app.actions.PairingTargetClick;
import app.backup.ui.TransferUiUtils;
import app.backup.ui2.BackupItemContent;
import app.backup.ui2.BackupScreenKt;
import app.backup.ui2.BrandColors;
import app.backup.ui2.ClickAction;
import app.backup.ui2.ConnectionState;
import app.backup.ui2.DiagnosticsTheme;
import app.backup.ui2.MainComposables;
import app.backup.ui2.ReloadAction;
import app.data.BackupInfoState;
import app.data.BackupRecord;
import app.data.StoredPairing;
import app.download.UpdateController;
import app.download.UpdateInfo;
import app.warnings.WarningBanner;
import co.quatero.droidvault.MainActivity;
import co.quatero.droidvault.network.PairingTarget;
import sync.transfer.ThemeTokens;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;

/**
 * Composable body with two unrelated shapes chosen by kind. The four Object fields change type
 * with kind, so the casts in e hold only when kind matches the constructor that filled them.
 * Reading one shape as the other throws ClassCastException.
 */
public final class PairingScreenContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0 renders the tab content for an ConnectionState receiver. Every other value, including the 1
     * set by the section-card constructor, runs the section-card branch.
     */
    public final int kind;
    public final StoredPairing pairing;
    public final Object activityOrRecord;
    public final Object updateOrAction;
    public final Object codeOrState;
    public final Object stateOrCallback;

    /**
     * Section-card shape. lastBackup is null when there is no backup record, and pairing is null
     * when not paired. code is the field's current text, and onCodeChange must write edits back,
     * because the field shows only what codeOrState holds.
     */
    public PairingScreenContent(StoredPairing pairing, BackupRecord lastBackup, kotlin.jvm.functions.Function1 onPairingAction, String code, kotlin.jvm.functions.Function1 onCodeChange) {
        kind = 1;
        this.pairing = pairing;
        this.activityOrRecord = lastBackup;
        this.updateOrAction = onPairingAction;
        this.codeOrState = code;
        this.stateOrCallback = onCodeChange;
    }

    /**
     * Tab-content shape. update may be null, in which case no update is passed on. statusState is
     * read as a String value and backupInfoState as a BackupInfoState value.
     */
    public PairingScreenContent(MainActivity activity, StoredPairing pairing, UpdateInfo update, MutableState statusState, ParcelableSnapshotMutableState backupInfoState) {
        kind = 0;
        this.activityOrRecord = activity;
        this.pairing = pairing;
        this.updateOrAction = update;
        this.codeOrState = statusState;
        this.stateOrCallback = backupInfoState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        String version;
        Object emptyComposerState = Composer.Empty;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ConnectionState current = (ConnectionState) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int p = ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "current");
                // When the caller left bits 2 and 4 clear, the receiver is compared here. It is
                // marked 4 if it differs from the last call and 2 if it does not.
                if ((p & 6) == 0) {
                    p |= composer.changed(current) ? 4 : 2;
                }
                // The body is skipped only when the masked bits read exactly 18 and composer.getSkipping()
                // agrees. Any other pattern, such as a changed receiver marked 4, runs the full
                // body.
                if ((p & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MainActivity mainActivity = (MainActivity) this.activityOrRecord;
                    int resumeCount = ((Number) mainActivity.resumeCount.getValue()).intValue();
                    // Keyed on resumeCount, so this remembered value is rebuilt each time the
                    // count changes. What it stores is Boolean.FALSE.
                    composer.startReplaceableGroup(480047963);
                    boolean changed = composer.changed(resumeCount);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == emptyComposerState) {
                        rememberedValue = Boolean.FALSE;
                        composer.updateRememberedValue(rememberedValue);
                    }
                    boolean fromStore = ((Boolean) rememberedValue).booleanValue();
                    composer.end(false);
                    // isPartialMediaAccess is re-read only when resumeCount changes, not on every
                    // recomposition. A media-permission change made while the app was in the
                    // background therefore shows up after the next resume.
                    composer.startReplaceableGroup(480053372);
                    boolean changed2 = composer.changed(resumeCount);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyComposerState) {
                        rememberedValue2 = mainActivity.isPartialMediaAccess();
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    boolean partialMediaAccess = ((Boolean) rememberedValue2).booleanValue();
                    composer.end(false);
                    // Ordinal 0 is the pairing tab, 1 the backup screen, 2 the warning screen and
                    // 3 the transfer view. Any further constant reaches default and throws, and
                    // reordering the enum constants changes which screen each one shows.
                    switch (current.ordinal()) {
                        case 0:
                            composer.startReplaceableGroup(480059412);
                            String pairingCode = (String) mainActivity.pairingInput.getValue();
                            // Each callback below is created once and reused while mainActivity
                            // stays the same instance. A different activity instance, or an empty
                            // slot, makes it be built again.
                            composer.startReplaceableGroup(480061509);
                            boolean changed3 = composer.changedInstance(mainActivity);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (changed3 || rememberedValue3 == emptyComposerState) {
                                rememberedValue3 = new ActivityParser(mainActivity, 2);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            kotlin.jvm.functions.Function1 onPairingCodeChange = (kotlin.jvm.functions.Function1) rememberedValue3;
                            composer.end(false);
                            composer.startReplaceableGroup(480063711);
                            boolean changed4 = composer.changedInstance(mainActivity);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (changed4 || rememberedValue4 == emptyComposerState) {
                                rememberedValue4 = new ActivityParser(mainActivity, 3);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            kotlin.jvm.functions.Function1 onConnect = (kotlin.jvm.functions.Function1) rememberedValue4;
                            composer.end(false);
                            composer.startReplaceableGroup(480065626);
                            boolean changed5 = composer.changedInstance(mainActivity);
                            Object rememberedValue5 = composer.rememberedValue();
                            if (changed5 || rememberedValue5 == emptyComposerState) {
                                rememberedValue5 = new ActivityAction(mainActivity, 10);
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            kotlin.jvm.functions.Function0 onStop = (kotlin.jvm.functions.Function0) rememberedValue5;
                            composer.end(false);
                            PairingTarget pairingTarget = (PairingTarget) mainActivity.pendingTarget.getValue();
                            composer.startReplaceableGroup(480072069);
                            boolean changed6 = composer.changedInstance(mainActivity);
                            Object rememberedValue6 = composer.rememberedValue();
                            if (changed6 || rememberedValue6 == emptyComposerState) {
                                rememberedValue6 = new ActivityAction(mainActivity, 11);
                                composer.updateRememberedValue(rememberedValue6);
                            }
                            kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) rememberedValue6;
                            composer.end(false);
                            composer.startReplaceableGroup(480074468);
                            boolean changed7 = composer.changedInstance(mainActivity);
                            Object rememberedValue7 = composer.rememberedValue();
                            if (changed7 || rememberedValue7 == emptyComposerState) {
                                rememberedValue7 = new ActivityAction(mainActivity, 12);
                                composer.updateRememberedValue(rememberedValue7);
                            }
                            kotlin.jvm.functions.Function0 onCancelConfirm = (kotlin.jvm.functions.Function0) rememberedValue7;
                            composer.end(false);
                            composer.startReplaceableGroup(480084970);
                            boolean changed8 = composer.changedInstance(mainActivity);
                            Object rememberedValue8 = composer.rememberedValue();
                            if (changed8 || rememberedValue8 == emptyComposerState) {
                                rememberedValue8 = new ActivityAction(mainActivity, 13);
                                composer.updateRememberedValue(rememberedValue8);
                            }
                            kotlin.jvm.functions.Function0 onPermissionHint = (kotlin.jvm.functions.Function0) rememberedValue8;
                            composer.end(false);
                            composer.startReplaceableGroup(480091144);
                            boolean changed9 = composer.changedInstance(mainActivity);
                            Object rememberedValue9 = composer.rememberedValue();
                            if (changed9 || rememberedValue9 == emptyComposerState) {
                                rememberedValue9 = new ActivityAction(mainActivity, 14);
                                composer.updateRememberedValue(rememberedValue9);
                            }
                            kotlin.jvm.functions.Function0 onUpdateDetails = (kotlin.jvm.functions.Function0) rememberedValue9;
                            composer.end(false);
                            UpdateInfo updateInfo = (UpdateInfo) this.updateOrAction;
                            composer.startReplaceableGroup(480097568);
                            // Keyed on updateInfo as well as the activity, so the click handler
                            // never keeps an update that has since been replaced or cleared.
                            boolean changed10 = composer.changed(updateInfo) | composer.changedInstance(mainActivity);
                            Object rememberedValue10 = composer.rememberedValue();
                            if (changed10 || rememberedValue10 == emptyComposerState) {
                                rememberedValue10 = new PairingTargetClick(updateInfo, 4, mainActivity);
                                composer.updateRememberedValue(rememberedValue10);
                            }
                            kotlin.jvm.functions.Function0 onUpdateDismiss = (kotlin.jvm.functions.Function0) rememberedValue10;
                            composer.end(false);
                            // Read on every recomposition of this branch, not remembered like the
                            // callbacks around it.
                            boolean isActive = mainActivity.getUpdateManager().isActive();
                            composer.startReplaceableGroup(480103245);
                            boolean changed11 = composer.changedInstance(mainActivity);
                            Object rememberedValue11 = composer.rememberedValue();
                            if (changed11 || rememberedValue11 == emptyComposerState) {
                                rememberedValue11 = new ActivityAction(mainActivity, 16);
                                composer.updateRememberedValue(rememberedValue11);
                            }
                            kotlin.jvm.functions.Function0 onUpdateInstall = (kotlin.jvm.functions.Function0) rememberedValue11;
                            composer.end(false);
                            // In this shape codeOrState must be a state object whose value is a
                            // String.
                            String status = (String) ((MutableState) this.codeOrState).getValue();
                            composer.startReplaceableGroup(480111981);
                            boolean changed12 = composer.changedInstance(mainActivity);
                            Object rememberedValue12 = composer.rememberedValue();
                            if (changed12 || rememberedValue12 == emptyComposerState) {
                                rememberedValue12 = new ActivityAction(mainActivity, 17);
                                composer.updateRememberedValue(rememberedValue12);
                            }
                            kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) rememberedValue12;
                            composer.end(false);
                            composer.startReplaceableGroup(480114825);
                            boolean changed13 = composer.changedInstance(mainActivity);
                            Object rememberedValue13 = composer.rememberedValue();
                            if (changed13 || rememberedValue13 == emptyComposerState) {
                                rememberedValue13 = new ActivityAction(mainActivity, 15);
                                composer.updateRememberedValue(rememberedValue13);
                            }
                            kotlin.jvm.functions.Function0 onOpenSettings = (kotlin.jvm.functions.Function0) rememberedValue13;
                            composer.end(false);
                            composer.startReplaceableGroup(480117418);
                            boolean changed14 = composer.changedInstance(mainActivity);
                            Object rememberedValue14 = composer.rememberedValue();
                            if (changed14 || rememberedValue14 == emptyComposerState) {
                                rememberedValue14 = new ActivityAction(mainActivity, 18);
                                composer.updateRememberedValue(rememberedValue14);
                            }
                            composer.end(false);
                            // Arguments are positional and many neighbours share the kotlin.jvm.functions.Function0 type.
                            // A swapped pair still compiles but wires a button to the wrong
                            // action, so the order must follow PairingContent's parameter list.
                            TransferUiUtils.PairingContent(pairingCode, onPairingCodeChange, onConnect, onStop, this.pairing, pairingTarget, onConfirm, onCancelConfirm, false, onPermissionHint, partialMediaAccess, updateInfo, onUpdateDetails, onUpdateDismiss, isActive, onUpdateInstall, status, onDone, onOpenSettings, (kotlin.jvm.functions.Function0) rememberedValue14, composer, 0, 0);
                            composer.end(false);
                            break;
                        case 1:
                            composer.startReplaceableGroup(480120736);
                            composer.startReplaceableGroup(480122415);
                            boolean changed15 = composer.changedInstance(mainActivity);
                            Object rememberedValue15 = composer.rememberedValue();
                            if (changed15 || rememberedValue15 == emptyComposerState) {
                                rememberedValue15 = new ActivityAction(mainActivity, 19);
                                composer.updateRememberedValue(rememberedValue15);
                            }
                            kotlin.jvm.functions.Function0 onStartBackup = (kotlin.jvm.functions.Function0) rememberedValue15;
                            composer.end(false);
                            BackupScreenKt.BackupScreen(onStartBackup, composer, 0);
                            composer.end(false);
                            break;
                        case 2:
                            composer.startReplaceableGroup(480125921);
                            composer.startReplaceableGroup(480127631);
                            boolean changed16 = composer.changedInstance(mainActivity);
                            Object rememberedValue16 = composer.rememberedValue();
                            if (changed16 || rememberedValue16 == emptyComposerState) {
                                rememberedValue16 = new ActivityAction(mainActivity, 20);
                                composer.updateRememberedValue(rememberedValue16);
                            }
                            kotlin.jvm.functions.Function0 onGoToBackup = (kotlin.jvm.functions.Function0) rememberedValue16;
                            composer.end(false);
                            WarningBanner.show(onGoToBackup, composer, 0);
                            composer.end(false);
                            break;
                        case 3:
                            composer.startReplaceableGroup(480132795);
                            composer.startReplaceableGroup(480134685);
                            boolean changed17 = composer.changedInstance(mainActivity);
                            Object rememberedValue17 = composer.rememberedValue();
                            if (changed17 || rememberedValue17 == emptyComposerState) {
                                rememberedValue17 = new ActivityAction(mainActivity, 21);
                                composer.updateRememberedValue(rememberedValue17);
                            }
                            kotlin.jvm.functions.Function0 onForget = (kotlin.jvm.functions.Function0) rememberedValue17;
                            composer.end(false);
                            // In this shape stateOrCallback must be a state object holding a
                            // BackupInfoState.
                            BackupInfoState backupInfoState = (BackupInfoState) ((ParcelableSnapshotMutableState) this.stateOrCallback).getValue();
                            composer.startReplaceableGroup(480138511);
                            boolean changed18 = composer.changedInstance(mainActivity);
                            Object rememberedValue18 = composer.rememberedValue();
                            if (changed18 || rememberedValue18 == emptyComposerState) {
                                rememberedValue18 = new ActivityParser(mainActivity, 4);
                                composer.updateRememberedValue(rememberedValue18);
                            }
                            kotlin.jvm.functions.Function1 onThemeMode = (kotlin.jvm.functions.Function1) rememberedValue18;
                            composer.end(false);
                            // resumeCount is read again here and passed on, so the transfer view
                            // also changes with each resume.
                            int currentResumeCount = ((Number) mainActivity.resumeCount.getValue()).intValue();
                            composer.startReplaceableGroup(480147892);
                            boolean changed19 = composer.changedInstance(mainActivity);
                            Object rememberedValue19 = composer.rememberedValue();
                            if (changed19 || rememberedValue19 == emptyComposerState) {
                                rememberedValue19 = new ActivityParser(mainActivity, 5);
                                composer.updateRememberedValue(rememberedValue19);
                            }
                            kotlin.jvm.functions.Function1 onRequestPermission = (kotlin.jvm.functions.Function1) rememberedValue19;
                            composer.end(false);
                            composer.startReplaceableGroup(480157791);
                            boolean changed20 = composer.changedInstance(mainActivity);
                            Object rememberedValue20 = composer.rememberedValue();
                            if (changed20 || rememberedValue20 == emptyComposerState) {
                                rememberedValue20 = new ActivityAction(mainActivity, 22);
                                composer.updateRememberedValue(rememberedValue20);
                            }
                            kotlin.jvm.functions.Function0 onFixPermissions = (kotlin.jvm.functions.Function0) rememberedValue20;
                            composer.end(false);
                            composer.startReplaceableGroup(480165034);
                            boolean changed21 = composer.changedInstance(mainActivity);
                            Object rememberedValue21 = composer.rememberedValue();
                            if (changed21 || rememberedValue21 == emptyComposerState) {
                                rememberedValue21 = new ActivityAction(mainActivity, 23);
                                composer.updateRememberedValue(rememberedValue21);
                            }
                            kotlin.jvm.functions.Function0 onOpenAppSettings = (kotlin.jvm.functions.Function0) rememberedValue21;
                            composer.end(false);
                            boolean keepRunningDismissed = ((Boolean) mainActivity.keepRunningDismissed.getValue()).booleanValue();
                            String keepRunningMessage = (String) mainActivity.keepRunningMessage.getValue();
                            composer.startReplaceableGroup(480172350);
                            boolean changed22 = composer.changedInstance(mainActivity);
                            Object rememberedValue22 = composer.rememberedValue();
                            if (changed22 || rememberedValue22 == emptyComposerState) {
                                rememberedValue22 = new ActivityAction(mainActivity, 6);
                                composer.updateRememberedValue(rememberedValue22);
                            }
                            kotlin.jvm.functions.Function0 onNotNow = (kotlin.jvm.functions.Function0) rememberedValue22;
                            composer.end(false);
                            composer.startReplaceableGroup(480174459);
                            boolean changed23 = composer.changedInstance(mainActivity);
                            Object rememberedValue23 = composer.rememberedValue();
                            if (changed23 || rememberedValue23 == emptyComposerState) {
                                rememberedValue23 = new ActivityAction(mainActivity, 7);
                                composer.updateRememberedValue(rememberedValue23);
                            }
                            kotlin.jvm.functions.Function0 onOpenSetting = (kotlin.jvm.functions.Function0) rememberedValue23;
                            composer.end(false);
                            try {
                                // versionName can be null, and getPackageInfo can throw
                                // NameNotFoundException. Either case shows "?" instead of failing
                                // the whole tab. This lookup runs on every recomposition of this
                                // branch.
                                version = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0).versionName;
                                if (version == null) {
                                    version = "?";
                                }
                            } catch (Exception ignored) {
                                version = "?";
                            }
                            UpdateController updateManager = mainActivity.getUpdateManager();
                            composer.startReplaceableGroup(480182536);
                            boolean changed24 = composer.changedInstance(mainActivity);
                            Object rememberedValue24 = composer.rememberedValue();
                            if (changed24 || rememberedValue24 == emptyComposerState) {
                                rememberedValue24 = new ActivityAction(mainActivity, 8);
                                composer.updateRememberedValue(rememberedValue24);
                            }
                            kotlin.jvm.functions.Function0 onCheck = (kotlin.jvm.functions.Function0) rememberedValue24;
                            composer.end(false);
                            composer.startReplaceableGroup(480185035);
                            boolean changed25 = composer.changedInstance(mainActivity);
                            Object rememberedValue25 = composer.rememberedValue();
                            if (changed25 || rememberedValue25 == emptyComposerState) {
                                rememberedValue25 = new ActivityAction(mainActivity, 9);
                                composer.updateRememberedValue(rememberedValue25);
                            }
                            composer.end(false);
                            // Order must follow transferContent's parameters. partialMediaAccess is the
                            // remembered partial-media flag and fromStore the remembered FALSE;
                            // swapping them compiles silently.
                            ThemeTokens.ScheduleSettingsScreen(this.pairing, onForget, backupInfoState, onThemeMode, currentResumeCount, onRequestPermission, partialMediaAccess, onFixPermissions, fromStore, onOpenAppSettings, keepRunningDismissed, keepRunningMessage, onNotNow, onOpenSetting, version, updateManager, onCheck, (kotlin.jvm.functions.Function0) rememberedValue25, composer, 0, 1572864);
                            composer.end(false);
                            break;
                        default:
                            // An unknown ordinal throws NoWhenBranchMatchedException, after the same composer.Q and
                            // composer.end(false) pair used by every other branch.
                            composer.startReplaceableGroup(480059750);
                            composer.end(false);
                            throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            default:
                // Section-card branch, taken for every kind except 0. The scope receiver is only
                // checked here, not otherwise used.
                ColumnScope sectionCardScope = (ColumnScope) receiver;
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                int sectionFlags = ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
                // Same skip rule as the tab branch, with masks 17 and 16 for the single tracked
                // argument.
                if ((sectionFlags & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    kotlin.jvm.functions.Function1 onPairingAction = (kotlin.jvm.functions.Function1) this.updateOrAction;
                    StoredPairing storedPairing = this.pairing;
                    // A pairing that reports isInsecure is treated as unusable. It gets the amber
                    // re-pair notice and no backup button. Further down, the bottom button falls
                    // to the ClickAction 1 variant, just as when there is no pairing.
                    if (storedPairing != null && storedPairing.isInsecure()) {
                        composer2.startReplaceableGroup(-1900471132);
                        String info = A.HashHelper.concat("Paired with ", storedPairing.displayName(), " — needs re-pairing");
                        long fontSize = ThemeTokens.fontSize(13);
                        FontWeight fontWeightHolder = FontWeight.SemiBold;
                        composer2.startReplaceableGroup(2072919886);
                        ProvidableCompositionLocal brandColorsKey = DiagnosticsTheme.brandColorsKey;
                        long amber = ((BrandColors) composer2.consume(brandColorsKey)).amber;
                        composer2.end(false);
                        TextKt.Text(info, null, amber, fontSize, null, fontWeightHolder, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                        SpacerKt.Spacer(composer2, SizeKt.height(modifier, 4));
                        long fontSize2 = ThemeTokens.fontSize(13);
                        composer2.startReplaceableGroup(909369402);
                        long slate = ((BrandColors) composer2.consume(brandColorsKey)).slate;
                        composer2.end(false);
                        TextKt.Text("DroidVault now uses an encrypted connection. On your PC, open DroidVault for Windows (version 1.0.2 or later) and scan its QR code to pair again.", null, slate, fontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
                        SpacerKt.Spacer(composer2, SizeKt.height(modifier, 18));
                        composer2.end(false);
                    } else if (storedPairing != null) {
                        composer2.startReplaceableGroup(-1899837523);
                        // Stays empty unless the backup record has a positive time, so the status
                        // text below never ends in a dangling separator.
                        String relativeTime = "";
                        BackupRecord backupRecord = (BackupRecord) this.activityOrRecord;
                        String timeText;
                        if (backupRecord != null) {
                            long timeMs = backupRecord.endedAtMs;
                            // Zero or negative times mean the time is unknown. They give an empty
                            // string, which drops the " · " part of the status.
                            if (timeMs <= 0L) {
                                timeText = "";
                            } else {
                                // The clock is read once, so the check and the span use the same
                                // "now". A backup time ahead of the device clock makes the
                                // difference negative and also yields "just now".
                                long currentTimeMillis = System.currentTimeMillis();
                                // Backups from the last minute are not worth a relative time span
                                if (currentTimeMillis - timeMs < 60000L) {
                                    timeText = "just now";
                                } else {
                                    // Minute resolution: a backup 150000 ms old gives a count of 2
                                    // minutes, never seconds.
                                    timeText = DateUtils.getRelativeTimeSpanString(timeMs, currentTimeMillis, 60000L).toString();
                                }
                            }
                        } else {
                            // No record at all gives null here, which leaves relativeTime as "".
                            timeText = null;
                        }
                        if (timeText != null) {
                            relativeTime = timeText;
                        }
                        String status;
                        // Three outcomes. No record gives "Paired with <name>". A record with
                        // unknown time gives "Last backed up to <name>". Otherwise the result
                        // reads, for example, "Last backed up to <name> · just now".
                        if (backupRecord == null) {
                            status = "Paired with " + storedPairing.displayName();
                        } else if (relativeTime.length() == 0) {
                            status = "Last backed up to " + storedPairing.displayName();
                        } else {
                            status = "Last backed up to " + storedPairing.displayName() + " · " + relativeTime;
                        }
                        long fontSize3 = ThemeTokens.fontSize(13);
                        composer2.startReplaceableGroup(909369402);
                        ProvidableCompositionLocal brandColorsKey = DiagnosticsTheme.brandColorsKey;
                        long slate2 = ((BrandColors) composer2.consume(brandColorsKey)).slate;
                        composer2.end(false);
                        TextKt.Text(status, null, slate2, fontSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                        // The same 10 is used both as the spacer height and as the button's corner
                        // radius.
                        float gap = 10;
                        SpacerKt.Spacer(composer2, SizeKt.height(modifier, gap));
                        composer2.startReplaceableGroup(-1723834181);
                        // Rebuilt when either the callback or the pairing changes, so a click
                        // never acts on a replaced pairing.
                        boolean changed26 = composer2.changed(onPairingAction) | composer2.changed(storedPairing);
                        Object rememberedValue26 = composer2.rememberedValue();
                        if (changed26 || rememberedValue26 == emptyComposerState) {
                            rememberedValue26 = new ReloadAction(onPairingAction, storedPairing, 1);
                            composer2.updateRememberedValue(rememberedValue26);
                        }
                        kotlin.jvm.functions.Function0 actionCallback18 = (kotlin.jvm.functions.Function0) rememberedValue26;
                        composer2.end(false);
                        FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
                        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(gap);
                        PaddingValues colors = ButtonDefaults.ContentPadding;
                        composer2.startReplaceableGroup(-279256178);
                        long green = ((BrandColors) composer2.consume(brandColorsKey)).green;
                        composer2.end(false);
                        // The button content receives the same backupRecord, which may be null.
                        ButtonKt.Button(actionCallback18, fillMaxWidth, false, shape, ButtonDefaults.buttonColors(green, 0L, composer2, 14), null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1137059182, new BackupItemContent(backupRecord, 0), composer2), composer2, 805306416, 484);
                        SpacerKt.Spacer(composer2, SizeKt.height(modifier, 18));
                        composer2.end(false);
                    } else {
                        // No pairing: nothing is drawn above the title. The empty composer.Q and
                        // composer.p pair keeps this branch issuing the same calls as the other
                        // two.
                        composer2.startReplaceableGroup(-1898757359);
                        composer2.end(false);
                    }
                    long titleSize = ThemeTokens.fontSize(18);
                    FontWeight fontWeightHolder2 = FontWeight.SemiBold;
                    long titleColor = ThemeTokens.titleColor(composer2);
                    // Same value as the gap inside the pairing branch. The buttons below take
                    // their corner radius from this one.
                    float gap = 10;
                    TextKt.Text("Connect to your PC", PaddingKt.padding$default(modifier, 0.0f, 0.0f, 0.0f, gap, 7), titleColor, titleSize, null, fontWeightHolder2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199734, 0, 131024);
                    long bodySize = ThemeTokens.fontSize(13);
                    long bodyColor = ThemeTokens.bodyColor(composer2);
                    float largeGap = 16;
                    TextKt.Text("On your PC, open DroidVault and point this phone's camera at the QR code — or type the pairing code shown under it, including the security code at the end.", PaddingKt.padding$default(modifier, 0.0f, 0.0f, 0.0f, largeGap, 7), bodyColor, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3126, 0, 131056);
                    FillElement fillMaxWidth2 = SizeKt.FillWholeMaxWidth;
                    KeyboardOptions keyboardOptions = new KeyboardOptions(Boolean.FALSE, 2, 121);
                    ComposableLambdaImpl codeFieldLabel = MainComposables.pairingLabel;
                    ComposableLambdaImpl codeFieldPlaceholder = MainComposables.pairingAddress;
                    // The field shows codeOrState and reports edits only through stateOrCallback.
                    // Unless the caller feeds the new text back in, typing leaves the field
                    // unchanged.
                    OutlinedTextFieldKt.OutlinedTextField((String) this.codeOrState, (kotlin.jvm.functions.Function1) this.stateOrCallback, fillMaxWidth2, false, false, null, codeFieldLabel, codeFieldPlaceholder, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer2, 14156160, 12582912, 0);
                    SpacerKt.Spacer(composer2, SizeKt.height(modifier, largeGap));
                    // The click handlers capture this text, which is why they are keyed on code. A
                    // handler kept from an earlier code would submit the old value.
                    String code = (String) this.codeOrState;
                    // Only a usable pairing, present and not insecure, gets the ClickAction 0
                    // text-style button. No pairing, or an insecure one, gets the filled
                    // ClickAction 1 button.
                    if (storedPairing != null && !storedPairing.isInsecure()) {
                        composer2.startReplaceableGroup(-1897340628);
                        composer2.startReplaceableGroup(-1723771092);
                        boolean changed27 = composer2.changed(onPairingAction) | composer2.changed(code);
                        Object rememberedValue27 = composer2.rememberedValue();
                        if (changed27 || rememberedValue27 == emptyComposerState) {
                            rememberedValue27 = new ClickAction(0, code, onPairingAction);
                            composer2.updateRememberedValue(rememberedValue27);
                        }
                        kotlin.jvm.functions.Function0 actionCallback19 = (kotlin.jvm.functions.Function0) rememberedValue27;
                        composer2.end(false);
                        RoundedCornerShape shape2 = RoundedCornerShapeKt.RoundedCornerShape(gap);
                        PaddingValues colors2 = ButtonDefaults.ContentPadding;
                        ButtonKt.OutlinedButton(actionCallback19, fillMaxWidth2, false, shape2, ButtonDefaults.outlinedButtonColors(ThemeTokens.textButtonColor(composer2), composer2), null, null, null, null, MainComposables.connectOutlinedLabel, composer2, 805306416, 484);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceableGroup(-1896949408);
                        composer2.startReplaceableGroup(-1723758708);
                        boolean changed28 = composer2.changed(onPairingAction) | composer2.changed(code);
                        Object rememberedValue28 = composer2.rememberedValue();
                        if (changed28 || rememberedValue28 == emptyComposerState) {
                            rememberedValue28 = new ClickAction(1, code, onPairingAction);
                            composer2.updateRememberedValue(rememberedValue28);
                        }
                        kotlin.jvm.functions.Function0 actionCallback20 = (kotlin.jvm.functions.Function0) rememberedValue28;
                        composer2.end(false);
                        RoundedCornerShape shape3 = RoundedCornerShapeKt.RoundedCornerShape(gap);
                        PaddingValues colors3 = ButtonDefaults.ContentPadding;
                        ButtonKt.Button(actionCallback20, fillMaxWidth2, false, shape3, ButtonDefaults.buttonColors(ThemeTokens.buttonColor(composer2), 0L, composer2, 14), null, null, null, null, MainComposables.connectLabel, composer2, 805306416, 484);
                        composer2.end(false);
                    }
                }
                break;
        }
        return unit;
    }
}
