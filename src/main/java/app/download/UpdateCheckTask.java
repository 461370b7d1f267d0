package app.download;

import android.util.Log;

public final class UpdateCheckTask implements Runnable {
   public final UpdateManager checker;
   public final UpdateRequest request;
   public final boolean reportFailure;

   public UpdateCheckTask(UpdateManager checker, UpdateRequest request, boolean reportFailure) {
      this.checker = checker;
      this.request = request;
      this.reportFailure = reportFailure;
   }

   // The running flag is cleared however the check ends.
   public final void run() {
      UpdateManager checker = this.checker;
      try {
         checker.fetchManifest(this.request);
      } catch (Throwable error) {
         Log.w("DroidVaultUpdate", "Update check failed", error);
         if(this.reportFailure) {
            checker.failWith(FailureReason.CheckFailed, checker.getEligibleOffer());
         }
      } finally {
         // Cleared last, so a new check can start only after this one has fully ended.
         checker.checkRunning.set(false);
      }
   }
}
