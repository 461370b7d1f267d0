/*
 * Runs one manifest fetch on the manager for a request. Any throwable is logged, and a failure is
 * reported only when asked. The manager's check-running flag is then cleared.
 */
package app.download;

import android.util.Log;

public final class UpdateCheckTask implements Runnable {
   public final UpdateManager manager;
   public final UpdateRequest request;
   public final boolean reportFailure;

   public UpdateCheckTask(UpdateManager manager, UpdateRequest request, boolean reportFailure) {
      this.manager = manager;
      this.request = request;
      this.reportFailure = reportFailure;
   }

   // The running flag is cleared however the check ends.
   public final void run() {
      UpdateManager manager = this.manager;
      try {
         // The catch below takes any Throwable, including Errors, so nothing escapes to the
         // executing thread.
         manager.fetchManifest(this.request);
      } catch (Throwable error) {
         Log.w("DroidVaultUpdate", "Update check failed", error);
         if(this.reportFailure) {
            // The offer is looked up at failure time, and failWith runs before the running flag is
            // cleared in finally.
            manager.failWith(FailureReason.CheckFailed, manager.getEligibleOffer());
         }
      } finally {
         manager.checkRunning.set(false);
      }
   }
}
