package app.data;

public final class SessionCloser {
   /**
    * thread is read and written only while holding lock.
    */
   public Thread thread;
   public volatile SessionTask task;
   public final Object lock = new Object();

   /** Detaches the calling thread and returns (and clears) its interrupt flag. */
   public final boolean releaseThread() {
      synchronized (this.lock) {
         if (this.thread != Thread.currentThread()) {
            throw new IllegalStateException("close() must run on the session's thread");
         }
         this.thread = null;
      }
      // Once thread is null, interruptThread can no longer interrupt this thread. Clearing the
      // flag here therefore leaves no interrupt pending afterwards.
      return Thread.interrupted();
   }

   /** Interrupts the attached thread, if any. */
   public final boolean interruptThread() {
      synchronized (this.lock) {
         Thread thread = this.thread;
         if (thread != null) {
            thread.interrupt();
            return true;
         }
      }
      return false;
   }
}
