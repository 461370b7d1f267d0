package app.download;

/**
 * Binds checker and manifest now, and calls runDownload on whichever thread runs this.
 */
public final class DispatchTask implements Runnable {
   public final int selector;
   public final UpdateManager checker;
   public final DownloadRequest manifest;

   public DispatchTask(UpdateManager checker, DownloadRequest manifest, int selector) {
      this.selector = selector;
      this.checker = checker;
      this.manifest = manifest;
   }

   // The selector is handed on to the DownloadTask: 0 for the first mode, anything else for the second.
   public final void run() {
      switch (this.selector) {
         case 0:
            UpdateManager checker = this.checker;
            DownloadRequest manifest = this.manifest;
            checker.runDownload(manifest, new DownloadTask(checker, manifest, 0));
            break;
         // Any selector other than 0, negatives included, lands here and builds the task with mode
         // 1.
         default:
            manifest = this.manifest;
            checker = this.checker;
            checker.runDownload(manifest, new DownloadTask(checker, manifest, 1));
      }

   }
}
