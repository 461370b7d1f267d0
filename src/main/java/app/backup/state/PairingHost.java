package app.backup.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ComposerImpl;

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
public final class PairingHost implements kotlin.jvm.functions.Function2 {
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
    public final Object invoke(Object composerArg, Object flags) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int p = ((Number) flags).intValue();
        switch (this.kind) {
            case 0:
                // The body is skipped only when the masked bits read 2 and composer.getSkipping() agrees.
                // Any other value recomposes.
                if ((p & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-192721624);
                    MainActivity mainActivity = (MainActivity) this.target;
                    // While onboarding is shown it replaces everything else. No warning banner,
                    // tab row or pairing content is composed.
                    boolean showOnboarding = (Boolean) mainActivity.showOnboarding.getValue();
                    Object emptyComposerState = Composer.Empty;
                    if (showOnboarding) {
                        composer.startReplaceableGroup(-192718514);
                        boolean changed = composer.changedInstance(mainActivity);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyComposerState) {
                            rememberedValue = new ActivityAction(mainActivity, 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer.end(false);
                        OnboardingScreen.show(actionCallback, composer, 0);
                        composer.end(false);
                    } else {
                        composer.end(false);
                        State updateState = SnapshotStateKt.collectAsState(mainActivity.getUpdateManager().getState(), composer);
                        composer.startReplaceableGroup(-192704102);
                        // The warning banner appears only while the update status equals
                        // UnpairedState. Its two callbacks are ActivityAction 4 and 5.
                        if (kotlin.jvm.internal.Intrinsics.areEqual((UpdateState) updateState.getValue(), UnpairedState.INSTANCE)) {
                            boolean isSamsung = kotlin.text.StringsKt.equals(Build.MANUFACTURER, "samsung", true);
                            composer.startReplaceableGroup(-192696870);
                            boolean changed2 = composer.changedInstance(mainActivity);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed2 || rememberedValue2 == emptyComposerState) {
                                rememberedValue2 = new ActivityAction(mainActivity, 4);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            kotlin.jvm.functions.Function0 actionCallback2 = (kotlin.jvm.functions.Function0) rememberedValue2;
                            composer.end(false);
                            composer.startReplaceableGroup(-192694191);
                            boolean changed3 = composer.changedInstance(mainActivity);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (changed3 || rememberedValue3 == emptyComposerState) {
                                rememberedValue3 = new ActivityAction(mainActivity, 5);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            kotlin.jvm.functions.Function0 actionCallback3 = (kotlin.jvm.functions.Function0) rememberedValue3;
                            composer.end(false);
                            WarningBanner.showWithAction(isSamsung, actionCallback2, actionCallback3, composer, 0);
                        }
                        composer.end(false);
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
                        ParcelableSnapshotMutableState backupState = mainActivity.getStatusMonitor().backupState;
                        String pairingName = (String) PairingUpdates.latestPairing.getValue();
                        int pairingReloadCount = ((Number) mainActivity.pairingReloadCount.getValue()).intValue();
                        composer.startReplaceableGroup(-192673741);
                        // The stored pairing is reloaded from PrefsStore only when the latest
                        // pairing name or pairingReloadCount changes, so prefs are not read on every
                        // recomposition. A pairing saved without changing either value is not
                        // picked up here.
                        boolean changed4 = composer.changed(pairingName) | composer.changed(pairingReloadCount);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed4 || rememberedValue4 == emptyComposerState) {
                            rememberedValue4 = new PrefsStore(mainActivity, 0).readPairing();
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        StoredPairing storedPairing = (StoredPairing) rememberedValue4;
                        composer.end(false);
                        ConnectionState selectedTab = (ConnectionState) mainActivity.selectedTab.getValue();
                        composer.startReplaceableGroup(-192667099);
                        boolean changed5 = composer.changedInstance(mainActivity);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changed5 || rememberedValue5 == emptyComposerState) {
                            rememberedValue5 = new ActivityParser(mainActivity, 1);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        kotlin.jvm.functions.Function1 activityParser = (kotlin.jvm.functions.Function1) rememberedValue5;
                        composer.end(false);
                        // The status monitor's backupState becomes PairingScreenContent's
                        // statusState, and extra becomes its backupInfoState.
                        AppHelpers.TabRowWithBackground(selectedTab, activityParser, ComposableLambdaKt.rememberComposableLambda(1975292401, new PairingScreenContent(mainActivity, storedPairing, info, backupState, (ParcelableSnapshotMutableState) this.extra), composer), composer, 384);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((p & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    kotlin.jvm.functions.Function1 onTabSelected = (kotlin.jvm.functions.Function1) this.extra;
                    AppHelpers.TabBarContent((ConnectionState) this.target, onTabSelected, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
