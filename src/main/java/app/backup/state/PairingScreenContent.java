package app.backup.state;

import B2.B_2;

import G.E1_2;

import J.V_2;
import J.X0_2;
import J.b0_2;
import J.i0_2;

import android.text.format.DateUtils;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.FillElement;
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

import x.O_2;

/**
 * Composable body with two unrelated shapes chosen by kind. The four Object fields change type
 * with kind, so the casts in e hold only when kind matches the constructor that filled them.
 * Reading one shape as the other throws ClassCastException.
 */
public final class PairingScreenContent implements l2.f_2 {
    /**
     * 0 renders the tab content for a ConnectionState receiver. Every other value, including the 1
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
    public PairingScreenContent(StoredPairing pairing, BackupRecord lastBackup, l2.c_2 onPairingAction, String code, l2.c_2 onCodeChange) {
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
    public PairingScreenContent(MainActivity activity, StoredPairing pairing, UpdateInfo update, b0_2 statusState, i0_2 backupInfoState) {
        kind = 0;
        this.activityOrRecord = activity;
        this.pairing = pairing;
        this.updateOrAction = update;
        this.codeOrState = statusState;
        this.stateOrCallback = backupInfoState;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object flags) {
        String version;
        V_2 emptyComposerState = J.l_2.a;
        W1.n_2 unit = W1.n_2.a;
        switch (this.kind) {
            case 0:
                ConnectionState connectionState = (ConnectionState) receiver;
                J.p_2 composer = (J.p_2) composerArg;
                int p = ((Number) flags).intValue();
                m2.j_2.e("current", connectionState);
                // When the caller left bits 2 and 4 clear, the receiver is compared here. It is
                // marked 4 if it differs from the last call and 2 if it does not.
                if ((p & 6) == 0) {
                    p |= composer.f(connectionState) ? 4 : 2;
                }
                // The body is skipped only when the masked bits read exactly 18 and composer.x()
                // agrees. Any other pattern, such as a changed receiver marked 4, runs the full
                // body.
                if ((p & 19) == 18 && composer.x()) {
                    composer.L();
                } else {
                    MainActivity mainActivity = (MainActivity) this.activityOrRecord;
                    int intValue = ((Number) mainActivity.resumeCount.getValue()).intValue();
                    // Keyed on resumeCount, so this remembered value is rebuilt each time the
                    // count changes. What it stores is Boolean.FALSE.
                    composer.Q(480047963);
                    boolean changed = composer.d(intValue);
                    Object rememberedValue = composer.G();
                    if (changed || rememberedValue == emptyComposerState) {
                        rememberedValue = Boolean.FALSE;
                        composer.Z(rememberedValue);
                    }
                    boolean booleanValue = ((Boolean) rememberedValue).booleanValue();
                    composer.p(false);
                    // isPartialMediaAccess is re-read only when resumeCount changes, not on every
                    // recomposition. A media-permission change made while the app was in the
                    // background therefore shows up after the next resume.
                    composer.Q(480053372);
                    boolean changed2 = composer.d(intValue);
                    Object rememberedValue2 = composer.G();
                    if (changed2 || rememberedValue2 == emptyComposerState) {
                        rememberedValue2 = mainActivity.isPartialMediaAccess();
                        composer.Z(rememberedValue2);
                    }
                    boolean booleanValue2 = ((Boolean) rememberedValue2).booleanValue();
                    composer.p(false);
                    // Ordinal 0 is the pairing tab, 1 the backup screen, 2 the warning screen and
                    // 3 the transfer view. Any further constant reaches default and throws, and
                    // reordering the enum constants changes which screen each one shows.
                    switch (connectionState.ordinal()) {
                        case 0:
                            composer.Q(480059412);
                            String str = (String) mainActivity.pairingInput.getValue();
                            // Each callback below is created once and reused while mainActivity
                            // stays the same instance. A different activity instance, or an empty
                            // slot, makes it be built again.
                            composer.Q(480061509);
                            boolean changed3 = composer.h(mainActivity);
                            Object rememberedValue3 = composer.G();
                            if (changed3 || rememberedValue3 == emptyComposerState) {
                                rememberedValue3 = new ActivityParser(mainActivity, 2);
                                composer.Z(rememberedValue3);
                            }
                            l2.c_2 activityParser = (l2.c_2) rememberedValue3;
                            composer.p(false);
                            composer.Q(480063711);
                            boolean changed4 = composer.h(mainActivity);
                            Object rememberedValue4 = composer.G();
                            if (changed4 || rememberedValue4 == emptyComposerState) {
                                rememberedValue4 = new ActivityParser(mainActivity, 3);
                                composer.Z(rememberedValue4);
                            }
                            l2.c_2 activityParser2 = (l2.c_2) rememberedValue4;
                            composer.p(false);
                            composer.Q(480065626);
                            boolean changed5 = composer.h(mainActivity);
                            Object rememberedValue5 = composer.G();
                            if (changed5 || rememberedValue5 == emptyComposerState) {
                                rememberedValue5 = new ActivityAction(mainActivity, 10);
                                composer.Z(rememberedValue5);
                            }
                            l2.a_2 actionCallback = (l2.a_2) rememberedValue5;
                            composer.p(false);
                            PairingTarget pairingTarget = (PairingTarget) mainActivity.pendingTarget.getValue();
                            composer.Q(480072069);
                            boolean changed6 = composer.h(mainActivity);
                            Object rememberedValue6 = composer.G();
                            if (changed6 || rememberedValue6 == emptyComposerState) {
                                rememberedValue6 = new ActivityAction(mainActivity, 11);
                                composer.Z(rememberedValue6);
                            }
                            l2.a_2 actionCallback2 = (l2.a_2) rememberedValue6;
                            composer.p(false);
                            composer.Q(480074468);
                            boolean changed7 = composer.h(mainActivity);
                            Object rememberedValue7 = composer.G();
                            if (changed7 || rememberedValue7 == emptyComposerState) {
                                rememberedValue7 = new ActivityAction(mainActivity, 12);
                                composer.Z(rememberedValue7);
                            }
                            l2.a_2 actionCallback3 = (l2.a_2) rememberedValue7;
                            composer.p(false);
                            composer.Q(480084970);
                            boolean changed8 = composer.h(mainActivity);
                            Object rememberedValue8 = composer.G();
                            if (changed8 || rememberedValue8 == emptyComposerState) {
                                rememberedValue8 = new ActivityAction(mainActivity, 13);
                                composer.Z(rememberedValue8);
                            }
                            l2.a_2 actionCallback4 = (l2.a_2) rememberedValue8;
                            composer.p(false);
                            composer.Q(480091144);
                            boolean changed9 = composer.h(mainActivity);
                            Object rememberedValue9 = composer.G();
                            if (changed9 || rememberedValue9 == emptyComposerState) {
                                rememberedValue9 = new ActivityAction(mainActivity, 14);
                                composer.Z(rememberedValue9);
                            }
                            l2.a_2 actionCallback5 = (l2.a_2) rememberedValue9;
                            composer.p(false);
                            UpdateInfo updateInfo = (UpdateInfo) this.updateOrAction;
                            composer.Q(480097568);
                            // Keyed on updateInfo as well as the activity, so the click handler
                            // never keeps an update that has since been replaced or cleared.
                            boolean changed10 = composer.f(updateInfo) | composer.h(mainActivity);
                            Object rememberedValue10 = composer.G();
                            if (changed10 || rememberedValue10 == emptyComposerState) {
                                rememberedValue10 = new PairingTargetClick(updateInfo, 4, mainActivity);
                                composer.Z(rememberedValue10);
                            }
                            l2.a_2 actionCallback6 = (l2.a_2) rememberedValue10;
                            composer.p(false);
                            // Read on every recomposition of this branch, not remembered like the
                            // callbacks around it.
                            boolean isActive = mainActivity.getUpdateManager().isActive();
                            composer.Q(480103245);
                            boolean changed11 = composer.h(mainActivity);
                            Object rememberedValue11 = composer.G();
                            if (changed11 || rememberedValue11 == emptyComposerState) {
                                rememberedValue11 = new ActivityAction(mainActivity, 16);
                                composer.Z(rememberedValue11);
                            }
                            l2.a_2 actionCallback7 = (l2.a_2) rememberedValue11;
                            composer.p(false);
                            // In this shape codeOrState must be a state object whose value is a
                            // String.
                            String str2 = (String) ((b0_2) this.codeOrState).getValue();
                            composer.Q(480111981);
                            boolean changed12 = composer.h(mainActivity);
                            Object rememberedValue12 = composer.G();
                            if (changed12 || rememberedValue12 == emptyComposerState) {
                                rememberedValue12 = new ActivityAction(mainActivity, 17);
                                composer.Z(rememberedValue12);
                            }
                            l2.a_2 actionCallback8 = (l2.a_2) rememberedValue12;
                            composer.p(false);
                            composer.Q(480114825);
                            boolean changed13 = composer.h(mainActivity);
                            Object rememberedValue13 = composer.G();
                            if (changed13 || rememberedValue13 == emptyComposerState) {
                                rememberedValue13 = new ActivityAction(mainActivity, 15);
                                composer.Z(rememberedValue13);
                            }
                            l2.a_2 actionCallback9 = (l2.a_2) rememberedValue13;
                            composer.p(false);
                            composer.Q(480117418);
                            boolean changed14 = composer.h(mainActivity);
                            Object rememberedValue14 = composer.G();
                            if (changed14 || rememberedValue14 == emptyComposerState) {
                                rememberedValue14 = new ActivityAction(mainActivity, 18);
                                composer.Z(rememberedValue14);
                            }
                            composer.p(false);
                            // Arguments are positional and many neighbours share the l2.a_2 type.
                            // A swapped pair still compiles but wires a button to the wrong
                            // action, so the order must follow PairingContent's parameter list.
                            TransferUiUtils.PairingContent(str, activityParser, activityParser2, actionCallback, this.pairing, pairingTarget, actionCallback2, actionCallback3, false, actionCallback4, booleanValue2, updateInfo, actionCallback5, actionCallback6, isActive, actionCallback7, str2, actionCallback8, actionCallback9, (l2.a_2) rememberedValue14, composer, 0, 0);
                            composer.p(false);
                            break;
                        case 1:
                            composer.Q(480120736);
                            composer.Q(480122415);
                            boolean changed15 = composer.h(mainActivity);
                            Object rememberedValue15 = composer.G();
                            if (changed15 || rememberedValue15 == emptyComposerState) {
                                rememberedValue15 = new ActivityAction(mainActivity, 19);
                                composer.Z(rememberedValue15);
                            }
                            l2.a_2 actionCallback10 = (l2.a_2) rememberedValue15;
                            composer.p(false);
                            BackupScreenKt.BackupScreen(actionCallback10, composer, 0);
                            composer.p(false);
                            break;
                        case 2:
                            composer.Q(480125921);
                            composer.Q(480127631);
                            boolean changed16 = composer.h(mainActivity);
                            Object rememberedValue16 = composer.G();
                            if (changed16 || rememberedValue16 == emptyComposerState) {
                                rememberedValue16 = new ActivityAction(mainActivity, 20);
                                composer.Z(rememberedValue16);
                            }
                            l2.a_2 actionCallback11 = (l2.a_2) rememberedValue16;
                            composer.p(false);
                            WarningBanner.show(actionCallback11, composer, 0);
                            composer.p(false);
                            break;
                        case 3:
                            composer.Q(480132795);
                            composer.Q(480134685);
                            boolean changed17 = composer.h(mainActivity);
                            Object rememberedValue17 = composer.G();
                            if (changed17 || rememberedValue17 == emptyComposerState) {
                                rememberedValue17 = new ActivityAction(mainActivity, 21);
                                composer.Z(rememberedValue17);
                            }
                            l2.a_2 actionCallback12 = (l2.a_2) rememberedValue17;
                            composer.p(false);
                            // In this shape stateOrCallback must be a state object holding a
                            // BackupInfoState.
                            BackupInfoState backupInfoState = (BackupInfoState) ((i0_2) this.stateOrCallback).getValue();
                            composer.Q(480138511);
                            boolean changed18 = composer.h(mainActivity);
                            Object rememberedValue18 = composer.G();
                            if (changed18 || rememberedValue18 == emptyComposerState) {
                                rememberedValue18 = new ActivityParser(mainActivity, 4);
                                composer.Z(rememberedValue18);
                            }
                            l2.c_2 activityParser3 = (l2.c_2) rememberedValue18;
                            composer.p(false);
                            // resumeCount is read again here and passed on, so the transfer view
                            // also changes with each resume.
                            int intValue2 = ((Number) mainActivity.resumeCount.getValue()).intValue();
                            composer.Q(480147892);
                            boolean changed19 = composer.h(mainActivity);
                            Object rememberedValue19 = composer.G();
                            if (changed19 || rememberedValue19 == emptyComposerState) {
                                rememberedValue19 = new ActivityParser(mainActivity, 5);
                                composer.Z(rememberedValue19);
                            }
                            l2.c_2 activityParser4 = (l2.c_2) rememberedValue19;
                            composer.p(false);
                            composer.Q(480157791);
                            boolean changed20 = composer.h(mainActivity);
                            Object rememberedValue20 = composer.G();
                            if (changed20 || rememberedValue20 == emptyComposerState) {
                                rememberedValue20 = new ActivityAction(mainActivity, 22);
                                composer.Z(rememberedValue20);
                            }
                            l2.a_2 actionCallback13 = (l2.a_2) rememberedValue20;
                            composer.p(false);
                            composer.Q(480165034);
                            boolean changed21 = composer.h(mainActivity);
                            Object rememberedValue21 = composer.G();
                            if (changed21 || rememberedValue21 == emptyComposerState) {
                                rememberedValue21 = new ActivityAction(mainActivity, 23);
                                composer.Z(rememberedValue21);
                            }
                            l2.a_2 actionCallback14 = (l2.a_2) rememberedValue21;
                            composer.p(false);
                            boolean booleanValue3 = ((Boolean) mainActivity.flagState.getValue()).booleanValue();
                            String str3 = (String) mainActivity.optionalState.getValue();
                            composer.Q(480172350);
                            boolean changed22 = composer.h(mainActivity);
                            Object rememberedValue22 = composer.G();
                            if (changed22 || rememberedValue22 == emptyComposerState) {
                                rememberedValue22 = new ActivityAction(mainActivity, 6);
                                composer.Z(rememberedValue22);
                            }
                            l2.a_2 actionCallback15 = (l2.a_2) rememberedValue22;
                            composer.p(false);
                            composer.Q(480174459);
                            boolean changed23 = composer.h(mainActivity);
                            Object rememberedValue23 = composer.G();
                            if (changed23 || rememberedValue23 == emptyComposerState) {
                                rememberedValue23 = new ActivityAction(mainActivity, 7);
                                composer.Z(rememberedValue23);
                            }
                            l2.a_2 actionCallback16 = (l2.a_2) rememberedValue23;
                            composer.p(false);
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
                            composer.Q(480182536);
                            boolean changed24 = composer.h(mainActivity);
                            Object rememberedValue24 = composer.G();
                            if (changed24 || rememberedValue24 == emptyComposerState) {
                                rememberedValue24 = new ActivityAction(mainActivity, 8);
                                composer.Z(rememberedValue24);
                            }
                            l2.a_2 actionCallback17 = (l2.a_2) rememberedValue24;
                            composer.p(false);
                            composer.Q(480185035);
                            boolean changed25 = composer.h(mainActivity);
                            Object rememberedValue25 = composer.G();
                            if (changed25 || rememberedValue25 == emptyComposerState) {
                                rememberedValue25 = new ActivityAction(mainActivity, 9);
                                composer.Z(rememberedValue25);
                            }
                            composer.p(false);
                            // Order must follow transferContent's parameters. booleanValue2 is the
                            // remembered partial-media flag and booleanValue the remembered FALSE;
                            // swapping them compiles silently.
                            ThemeTokens.ScheduleSettingsScreen(this.pairing, actionCallback12, backupInfoState, activityParser3, intValue2, activityParser4, booleanValue2, actionCallback13, booleanValue, actionCallback14, booleanValue3, str3, actionCallback15, actionCallback16, version, updateManager, actionCallback17, (l2.a_2) rememberedValue25, composer, 0, 1572864);
                            composer.p(false);
                            break;
                        default:
                            // An unknown ordinal throws B_2, after the same composer.Q and
                            // composer.p(false) pair used by every other branch.
                            composer.Q(480059750);
                            composer.p(false);
                            throw new B_2();
                    }
                }
                break;
            default:
                // Section-card branch, taken for every kind except 0. The scope receiver is only
                // checked here, not otherwise used.
                ColumnScope sectionCardScope = (ColumnScope) receiver;
                J.p_2 composer2 = (J.p_2) composerArg;
                int intValue3 = ((Number) flags).intValue();
                m2.j_2.e("$this$SectionCard", sectionCardScope);
                // Same skip rule as the tab branch, with masks 17 and 16 for the single tracked
                // argument.
                if ((intValue3 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    V.l_2 composeModifiers = V.l_2.a;
                    l2.c_2 onPairingAction = (l2.c_2) this.updateOrAction;
                    StoredPairing storedPairing = this.pairing;
                    // A pairing that reports isInsecure is treated as unusable. It gets the amber
                    // re-pair notice and no backup button. Further down, the bottom button falls
                    // to the ClickAction 1 variant, just as when there is no pairing.
                    if (storedPairing != null && storedPairing.isInsecure()) {
                        composer2.Q(-1900471132);
                        String info = A.k_2.h("Paired with ", storedPairing.displayName(), " — needs re-pairing");
                        long fontSize = ThemeTokens.fontSize(13);
                        FontWeight fontWeightHolder = FontWeight.SemiBold;
                        composer2.Q(2072919886);
                        X0_2 brandColorsKey = DiagnosticsTheme.brandColorsKey;
                        long amber = ((BrandColors) composer2.k(brandColorsKey)).amber;
                        composer2.p(false);
                        TextKt.Text(info, null, amber, fontSize, null, fontWeightHolder, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                        SpacerKt.Spacer(composer2, SizeKt.height(composeModifiers, 4));
                        long fontSize2 = ThemeTokens.fontSize(13);
                        composer2.Q(909369402);
                        long slate = ((BrandColors) composer2.k(brandColorsKey)).slate;
                        composer2.p(false);
                        TextKt.Text("DroidVault now uses an encrypted connection. On your PC, open DroidVault for Windows (version 1.0.2 or later) and scan its QR code to pair again.", null, slate, fontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
                        SpacerKt.Spacer(composer2, SizeKt.height(composeModifiers, 18));
                        composer2.p(false);
                    } else if (storedPairing != null) {
                        composer2.Q(-1899837523);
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
                        composer2.Q(909369402);
                        X0_2 brandColorsKey = DiagnosticsTheme.brandColorsKey;
                        long slate2 = ((BrandColors) composer2.k(brandColorsKey)).slate;
                        composer2.p(false);
                        TextKt.Text(status, null, slate2, fontSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                        // The same 10 is used both as the spacer height and as the button's corner
                        // radius.
                        float gap = 10;
                        SpacerKt.Spacer(composer2, SizeKt.height(composeModifiers, gap));
                        composer2.Q(-1723834181);
                        // Rebuilt when either the callback or the pairing changes, so a click
                        // never acts on a replaced pairing.
                        boolean changed26 = composer2.f(onPairingAction) | composer2.f(storedPairing);
                        Object rememberedValue26 = composer2.G();
                        if (changed26 || rememberedValue26 == emptyComposerState) {
                            rememberedValue26 = new ReloadAction(onPairingAction, storedPairing, 1);
                            composer2.Z(rememberedValue26);
                        }
                        l2.a_2 actionCallback18 = (l2.a_2) rememberedValue26;
                        composer2.p(false);
                        FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
                        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(gap);
                        PaddingValues colors = ButtonDefaults.ContentPadding;
                        composer2.Q(-279256178);
                        long green = ((BrandColors) composer2.k(brandColorsKey)).green;
                        composer2.p(false);
                        // The button content receives the same backupRecord, which may be null.
                        ButtonKt.Button(actionCallback18, fillMaxWidth, false, shape, ButtonDefaults.buttonColors(green, 0L, composer2, 14), null, null, null, null, R.f_2.b(1137059182, new BackupItemContent(backupRecord, 0), composer2), composer2, 805306416, 484);
                        SpacerKt.Spacer(composer2, SizeKt.height(composeModifiers, 18));
                        composer2.p(false);
                    } else {
                        // No pairing: nothing is drawn above the title. The empty composer.Q and
                        // composer.p pair keeps this branch issuing the same calls as the other
                        // two.
                        composer2.Q(-1898757359);
                        composer2.p(false);
                    }
                    long titleSize = ThemeTokens.fontSize(18);
                    FontWeight fontWeightHolder2 = FontWeight.SemiBold;
                    long titleColor = ThemeTokens.titleColor(composer2);
                    // Same value as the gap inside the pairing branch. The buttons below take
                    // their corner radius from this one.
                    float gap = 10;
                    TextKt.Text("Connect to your PC", PaddingKt.padding$default(composeModifiers, 0.0f, 0.0f, 0.0f, gap, 7), titleColor, titleSize, null, fontWeightHolder2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199734, 0, 131024);
                    long bodySize = ThemeTokens.fontSize(13);
                    long bodyColor = ThemeTokens.bodyColor(composer2);
                    float largeGap = 16;
                    TextKt.Text("On your PC, open DroidVault and point this phone's camera at the QR code — or type the pairing code shown under it, including the security code at the end.", PaddingKt.padding$default(composeModifiers, 0.0f, 0.0f, 0.0f, largeGap, 7), bodyColor, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3126, 0, 131056);
                    FillElement fillMaxWidth2 = SizeKt.FillWholeMaxWidth;
                    O_2 keyboardOptions = new O_2(Boolean.FALSE, 2, 121);
                    R.a_2 codeFieldLabel = MainComposables.entrySixComposable;
                    R.a_2 codeFieldPlaceholder = MainComposables.entrySevenComposable;
                    // The field shows codeOrState and reports edits only through stateOrCallback.
                    // Unless the caller feeds the new text back in, typing leaves the field
                    // unchanged.
                    E1_2.a((String) this.codeOrState, (l2.c_2) this.stateOrCallback, fillMaxWidth2, false, false, null, codeFieldLabel, codeFieldPlaceholder, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer2, 14156160, 12582912, 0);
                    SpacerKt.Spacer(composer2, SizeKt.height(composeModifiers, largeGap));
                    // The click handlers capture this text, which is why they are keyed on code. A
                    // handler kept from an earlier code would submit the old value.
                    String code = (String) this.codeOrState;
                    // Only a usable pairing, present and not insecure, gets the ClickAction 0
                    // text-style button. No pairing, or an insecure one, gets the filled
                    // ClickAction 1 button.
                    if (storedPairing != null && !storedPairing.isInsecure()) {
                        composer2.Q(-1897340628);
                        composer2.Q(-1723771092);
                        boolean changed27 = composer2.f(onPairingAction) | composer2.f(code);
                        Object rememberedValue27 = composer2.G();
                        if (changed27 || rememberedValue27 == emptyComposerState) {
                            rememberedValue27 = new ClickAction(0, code, onPairingAction);
                            composer2.Z(rememberedValue27);
                        }
                        l2.a_2 actionCallback19 = (l2.a_2) rememberedValue27;
                        composer2.p(false);
                        RoundedCornerShape shape2 = RoundedCornerShapeKt.RoundedCornerShape(gap);
                        PaddingValues colors2 = ButtonDefaults.ContentPadding;
                        ButtonKt.OutlinedButton(actionCallback19, fillMaxWidth2, false, shape2, ButtonDefaults.outlinedButtonColors(ThemeTokens.textButtonColor(composer2), composer2), null, null, null, null, MainComposables.entryEightComposable, composer2, 805306416, 484);
                        composer2.p(false);
                    } else {
                        composer2.Q(-1896949408);
                        composer2.Q(-1723758708);
                        boolean changed28 = composer2.f(onPairingAction) | composer2.f(code);
                        Object rememberedValue28 = composer2.G();
                        if (changed28 || rememberedValue28 == emptyComposerState) {
                            rememberedValue28 = new ClickAction(1, code, onPairingAction);
                            composer2.Z(rememberedValue28);
                        }
                        l2.a_2 actionCallback20 = (l2.a_2) rememberedValue28;
                        composer2.p(false);
                        RoundedCornerShape shape3 = RoundedCornerShapeKt.RoundedCornerShape(gap);
                        PaddingValues colors3 = ButtonDefaults.ContentPadding;
                        ButtonKt.Button(actionCallback20, fillMaxWidth2, false, shape3, ButtonDefaults.buttonColors(ThemeTokens.buttonColor(composer2), 0L, composer2, 14), null, null, null, null, MainComposables.entryNineComposable, composer2, 805306416, 484);
                        composer2.p(false);
                    }
                }
                break;
        }
        return unit;
    }
}
