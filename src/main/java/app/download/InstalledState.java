/*
 * A stateless singleton for the committed session, compared by identity through INSTANCE; its
 * toString prints "Installed".
 */
package app.download;

/**
 * Update state: The install session was committed; the system reports the result to UpdateInstallReceiver.
 */
public final class InstalledState implements UpdateState {
   public static final InstalledState INSTANCE = new InstalledState();

   private InstalledState() {
   }

   public final String toString() {
      return "Installed";
   }
}
