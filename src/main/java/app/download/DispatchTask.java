package app.download;

/**
 * Binds manager and request now, and calls runDownload on whichever thread runs this.
 */
public final class DispatchTask implements Runnable {
   public final int mode;
   public final UpdateManager manager;
   public final DownloadRequest request;

   public DispatchTask(UpdateManager manager, DownloadRequest request, int mode) {
      this.mode = mode;
      this.manager = manager;
      this.request = request;
   }

   // The mode is handed on to the DownloadTask: 0 for the first mode, anything else for the second.
   public final void run() {
      switch (this.mode) {
         case 0:
            UpdateManager manager = this.manager;
            DownloadRequest request = this.request;
            manager.runDownload(request, new DownloadTask(manager, request, 0));
            break;
         // Any mode other than 0, negatives included, lands here and builds the task with mode
         // 1.
         default:
            request = this.request;
            manager = this.manager;
            manager.runDownload(request, new DownloadTask(manager, request, 1));
      }

   }
}
