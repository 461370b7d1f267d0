/*
 * A Runnable that asks the update manager to delete stale downloads each time it runs, whatever
 * its kind.
 */
package work;

import app.download.UpdateManager;

/**
 * Merged lambda class; kind 4 is the updater's start-up task: drop stale files from the updates
 * folder.
 */
public final class t_2 implements Runnable {
   public final int kind;
   public final UpdateManager manager;

   public t_2(int kind, UpdateManager manager) {
      this.kind = kind;
      this.manager = manager;
   }

   public final void run() {
      this.manager.deleteStaleDownloads();
   }
}
