/*
 * Wraps the update manager's cancelRequested flag as a no-argument function, reading its current
 * value on every call so a cancel during a download is seen.
 */
package tasks;

import app.download.UpdateManager;

/**
 * Merged lambda class; kind 7 is the download's cancel probe: true once UpdateManager.cancel() has
 * set cancelRequested.
 */
public final class ManagerCancelCheck implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final UpdateManager manager;

   public ManagerCancelCheck(int kind, UpdateManager manager) {
      this.kind = kind;
      this.manager = manager;
   }

   public final Object invoke() {
      return this.manager.cancelRequested.get();
   }
}
