/*
 * Makes daemon threads, all with the same fixed name, so pending update work does not keep the JVM
 * alive.
 */
package app.download;

import java.util.concurrent.ThreadFactory;

public final class UpdateThreadFactory implements ThreadFactory {
   public final Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, "droidvault-update");
      thread.setDaemon(true);
      return thread;
   }
}
