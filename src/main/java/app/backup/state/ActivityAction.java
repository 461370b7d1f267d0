/*
 * Dispatches a no-argument click by the kind fixed at construction. invoke acts on the
 * MainActivity's Compose states, shared preferences, services or update manager. Several kinds do
 * the same thing for different buttons: 5 and 9, 8 and 16, 13, 18 and 22, and 19 and 20. Any kind
 * without its own case falls to the default branch, which opens the app's settings.
 */
package app.backup.state;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.backup.ui2.ConnectionState;

import app.data.PrefsStore;

import co.quatero.droidvault.MainActivity;
import co.quatero.droidvault.TransferService;
import co.quatero.droidvault.network.PairingTarget;

/**
 * The screens' click handlers without an argument, one kind per handler, each acting on the
 * MainActivity: 3 onboarding; 4-5 the install-permission banner; 6-9 and 21-23 the Settings tab;
 * 10-18 the Backup tab (pairing, confirmation, status and update cards); 19 the Library tab;
 * 20 the History tab.
 */
public final class ActivityAction implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;
    public final int kind;

    public ActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        // kind never changes after construction, so each instance always runs the same branch.
        switch (this.kind) {
            case 3:
                // Onboarding's "Continue": it is not shown again, and the permissions are asked for.
                activity.getSharedPreferences("droidvault_onboarding", Context.MODE_PRIVATE).edit().putBoolean("shownOnce", true).apply();
                activity.showOnboarding.setValue(Boolean.FALSE);
                activity.requestMissingPermissions();
                break;
            case 4:
                // Install-permission banner: open the system setting (UpdateController.openInstallPermissionSetting opens it).
                activity.getUpdateManager().openInstallPermissionSetting(activity);
                break;
            case 5:
                // Install-permission banner: "Not now" (the waiting install is dropped and the offer shown again).
                activity.getUpdateManager().showOffer();
                break;
            case 6:
                // Settings tab, "Keep scheduled backups running": "Not now" hides the card for the rest of this run (MainActivity keeps keepRunningDismissed across recreation).
                activity.keepRunningDismissed.setValue(Boolean.TRUE);
                break;
            case 7:
                // Settings tab, "Keep scheduled backups running": "Open setting" (StatusMonitor.refresh decides the card on return).
                activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                break;
            case 8:
                // Settings tab, updates card: "Download and install" (UpdateController.downloadAndInstall starts it).
                activity.getUpdateManager().downloadAndInstall(activity);
                break;
            case 9:
                // Settings tab, updates card: retry after a failed install (the stored offer is shown again).
                activity.getUpdateManager().showOffer();
                break;
            case 10:
                // Backup tab: stop the running backup.
                activity.startService(new Intent(activity, TransferService.class).setAction(TransferService.ACTION_STOP_BACKUP));
                break;
            case 11: {
                // Backup tab, security-code confirmation: back up to this PC.
                PairingTarget target = (PairingTarget) activity.pendingTarget.getValue();
                activity.pendingTarget.setValue(null);
                if (target != null) {
                    // The link is now resolved: MainActivity.handleDeepLink ignores it once if it comes again just after an update.
                    activity.getSharedPreferences("droidvault_links", Context.MODE_PRIVATE).edit().putString("resolvedDigest", o2.a_2.computePairingHash(target)).putLong("resolvedAtMs", System.currentTimeMillis()).apply();
                    // The last argument is true here, while ActivityParser passes false when a
                    // typed code matches the stored pairing.
                    activity.startBackupService(target.getHost(), target.getPort(), target.getToken(), target.getFingerprint(), true);
                }
                break;
            }
            case 12:
                // Backup tab, security-code confirmation: Cancel.
                activity.pendingTarget.setValue(null);
                break;
            case 13:
                // Backup tab: ask again for what is missing.
                activity.requestMissingPermissions();
                break;
            case 14:
                // Backup tab, update card: show the update in Settings.
                activity.selectedTab.setValue(ConnectionState.SETTINGS);
                break;
            case 15:
                // Backup tab (PairingContent onHelpClick).
                activity.openAppSettings();
                break;
            case 16:
                // Backup tab, update card: "Update" downloads and installs (UpdateController.downloadAndInstall).
                activity.getUpdateManager().downloadAndInstall(activity);
                break;
            case 17:
                // Backup tab: leave a finished run's result.
                TransferState.state.setValue("idle");
                break;
            case 18:
                // Backup tab (PairingContent onFooterClick).
                activity.requestMissingPermissions();
                break;
            case 19:
                // Library tab, nothing backed up yet: "Go to Backup".
                activity.selectedTab.setValue(ConnectionState.BACKUP);
                break;
            case 20:
                // History tab, no run yet: go to Backup.
                activity.selectedTab.setValue(ConnectionState.BACKUP);
                break;
            case 21:
                // Settings tab: "Forget this PC"; pairingReloadCount makes the Backup tab read the pairing again.
                new PrefsStore(activity, 0).prefs.edit().clear().commit();
                // The counter is read, incremented and written back (2 becomes 3, for example), so
                // composables reading this state run again.
                activity.pairingReloadCount.setValue(((Number) activity.pairingReloadCount.getValue()).intValue() + 1);
                break;
            case 22:
                // Settings tab, permissions section: ask for what is missing.
                activity.requestMissingPermissions();
                break;
            default:
                // Settings tab, permissions section: the app's system settings (kind 23).
                activity.openAppSettings();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
