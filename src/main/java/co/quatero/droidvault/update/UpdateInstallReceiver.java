/*
 * Maps the install session's PackageInstaller status to UpdateManager actions. A request for user
 * confirmation is brought forward as the system's confirm screen or as a notification. Success is
 * left alone. Each failure status becomes a FailureReason that goes to failWith with the manager's
 * eligible offer.
 */
package co.quatero.droidvault.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.util.Log;
import app.download.Downloads;
import app.download.FailureReason;
import app.download.UpdateManager;
import notify.Notifications;

/**
 * Receives the result of the install session that UpdateManager.installDownloaded commits. When
 * the system asks the user to confirm, the confirmation screen opens if the app is in front, or
 * notification 3102 offers to resume (MainActivity's RESUME_UPDATE). Success needs nothing more
 * (the state is already InstalledState); a failure is shown through failWith.
 */
public final class UpdateInstallReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      // A missing status reads as STATUS_FAILURE and so ends as InstallFailed.
      int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
      UpdateManager manager = (UpdateManager) Downloads.INSTANCE.getController(context);
      FailureReason reason;
      switch (status) {
         case PackageInstaller.STATUS_PENDING_USER_ACTION:
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (confirm != null && m0.c_2.inForeground) {
               // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a receiver's
               // context.
               context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (Notifications.canNotify(context)) {
               Notifications.show(context, 3102, "Update ready to install", "Tap to finish installing the DroidVault update.",
                     "co.quatero.droidvault.extra.RESUME_UPDATE");
            }
            // Waiting for confirmation is not a failure, so failWith is not called.
            return;
         case PackageInstaller.STATUS_SUCCESS:
            return;
         case PackageInstaller.STATUS_FAILURE_ABORTED:
            reason = FailureReason.InstallCanceled;
            break;
         case PackageInstaller.STATUS_FAILURE_BLOCKED:
            reason = FailureReason.InstallBlocked;
            break;
         case PackageInstaller.STATUS_FAILURE_STORAGE:
            reason = FailureReason.InstallStorage;
            break;
         default:
            // Any other status, such as STATUS_FAILURE_CONFLICT or STATUS_FAILURE_INCOMPATIBLE,
            // becomes InstallFailed.
            reason = FailureReason.InstallFailed;
      }
      Log.w("DroidVaultUpdate", "Install result " + status + ": " + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
      manager.failWith(reason, manager.getEligibleOffer());
   }
}
