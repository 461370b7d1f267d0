package app.backup.state;

import J.V_2;
import J.W0_2;
import J.i0_2;

import app.backup.ui2.ConnectionState;

import app.data.PrefsStore;
import app.data.StoredPairing;

import app.download.AvailableUpdate;
import app.download.UpdateState;
import app.download.UnpairedState;
import app.download.UpdateInfo;

import app.onboarding.OnboardingScreen;

import app.ui.helpers.AppHelpers;

import app.warnings.WarningBanner;

import android.os.Build;

import co.quatero.droidvault.MainActivity;

/**
 * kind 0 composes the activity's whole screen. Any other kind draws the tab bar, with target a
 * ConnectionState and extra a kotlin.jvm.functions.Function1 tab callback.
 */
public final class PairingHost implements l2.e_2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * target and extra are typed by kind. For kind 0, target must be the MainActivity and extra
     * the BackupInfoState holder handed to PairingScreenContent.
     */
    public PairingHost(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object f(Object composerArg, Object flags) {
        J.p_2 composer = (J.p_2) composerArg;
        int p = ((Number) flags).intValue();
        switch (this.kind) {
            case 0:
                // The body is skipped only when the masked bits read 2 and composer.x() agrees.
                // Any other value recomposes.
                if ((p & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-192721624);
                    MainActivity mainActivity = (MainActivity) this.target;
                    // While onboarding is shown it replaces everything else. No warning banner,
                    // tab row or pairing content is composed.
                    boolean showOnboarding = (Boolean) mainActivity.showOnboarding.getValue();
                    V_2 emptyComposerState = J.l_2.a;
                    if (showOnboarding) {
                        composer.Q(-192718514);
                        boolean changed = composer.h(mainActivity);
                        Object rememberedValue = composer.G();
                        if (changed || rememberedValue == emptyComposerState) {
                            rememberedValue = new ActivityAction(mainActivity, 3);
                            composer.Z(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer.p(false);
                        OnboardingScreen.show(actionCallback, composer, 0);
                        composer.p(false);
                    } else {
                        composer.p(false);
                        W0_2 updateState = J.d_2.t(mainActivity.getUpdateManager().getUpdateInfo(), composer);
                        composer.Q(-192704102);
                        // The warning banner appears only while the update status equals
                        // UnpairedState. Its two callbacks are ActivityAction 4 and 5.
                        if (kotlin.jvm.internal.Intrinsics.areEqual((UpdateState) updateState.getValue(), UnpairedState.INSTANCE)) {
                            boolean isSamsung = kotlin.text.StringsKt.equals(Build.MANUFACTURER, "samsung", true);
                            composer.Q(-192696870);
                            boolean changed2 = composer.h(mainActivity);
                            Object rememberedValue2 = composer.G();
                            if (changed2 || rememberedValue2 == emptyComposerState) {
                                rememberedValue2 = new ActivityAction(mainActivity, 4);
                                composer.Z(rememberedValue2);
                            }
                            kotlin.jvm.functions.Function0 actionCallback2 = (kotlin.jvm.functions.Function0) rememberedValue2;
                            composer.p(false);
                            composer.Q(-192694191);
                            boolean changed3 = composer.h(mainActivity);
                            Object rememberedValue3 = composer.G();
                            if (changed3 || rememberedValue3 == emptyComposerState) {
                                rememberedValue3 = new ActivityAction(mainActivity, 5);
                                composer.Z(rememberedValue3);
                            }
                            kotlin.jvm.functions.Function0 actionCallback3 = (kotlin.jvm.functions.Function0) rememberedValue3;
                            composer.p(false);
                            WarningBanner.showWithAction(isSamsung, actionCallback2, actionCallback3, composer, 0);
                        }
                        composer.p(false);
                        UpdateState pairingStatus = (UpdateState) updateState.getValue();
                        UpdateInfo info = null;
                        // Update info reaches the pairing tab only for an AvailableUpdate whose
                        // cardVisible is true. Any other status, or a hidden card, passes null.
                        AvailableUpdate availableUpdate = pairingStatus instanceof AvailableUpdate ? (AvailableUpdate) pairingStatus : null;
                        if (availableUpdate != null) {
                            AvailableUpdate availableUpdate2 = availableUpdate.cardVisible ? availableUpdate : null;
                            if (availableUpdate2 != null) {
                                info = availableUpdate2.info;
                            }
                        }
                        i0_2 backupState = mainActivity.getStatusMonitor().backupState;
                        String pairingName = (String) PairingUpdates.latestPairing.getValue();
                        int intValue = ((Number) mainActivity.auxCounter.getValue()).intValue();
                        composer.Q(-192673741);
                        // The stored pairing is reloaded from PrefsStore only when the latest
                        // pairing name or restartCount changes, so prefs are not read on every
                        // recomposition. A pairing saved without changing either value is not
                        // picked up here.
                        boolean changed4 = composer.f(pairingName) | composer.d(intValue);
                        Object rememberedValue4 = composer.G();
                        if (changed4 || rememberedValue4 == emptyComposerState) {
                            rememberedValue4 = new PrefsStore(mainActivity, 0).readPairing();
                            composer.Z(rememberedValue4);
                        }
                        StoredPairing storedPairing = (StoredPairing) rememberedValue4;
                        composer.p(false);
                        ConnectionState connectionState = (ConnectionState) mainActivity.selectedTab.getValue();
                        composer.Q(-192667099);
                        boolean changed5 = composer.h(mainActivity);
                        Object rememberedValue5 = composer.G();
                        if (changed5 || rememberedValue5 == emptyComposerState) {
                            rememberedValue5 = new ActivityParser(mainActivity, 1);
                            composer.Z(rememberedValue5);
                        }
                        kotlin.jvm.functions.Function1 activityParser = (kotlin.jvm.functions.Function1) rememberedValue5;
                        composer.p(false);
                        // The sync controller's backupState becomes PairingScreenContent's
                        // statusState, and extra becomes its backupInfoState.
                        AppHelpers.TabRowWithBackground(connectionState, activityParser, R.f_2.b(1975292401, new PairingScreenContent((MainActivity) this.target, storedPairing, info, backupState, (i0_2) this.extra), composer), composer, 384);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((p & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    kotlin.jvm.functions.Function1 onTabSelected = (kotlin.jvm.functions.Function1) this.extra;
                    AppHelpers.TabBarContent((ConnectionState) this.target, onTabSelected, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
