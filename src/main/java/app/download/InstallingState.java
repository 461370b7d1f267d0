/*
 * A stateless singleton compared by identity through INSTANCE while the session is written; its
 * toString prints "Installing".
 */
package app.download;

/**
 * Update state: A downloaded APK is being checked and written into an install session.
 */
public final class InstallingState implements UpdateState {
   public static final InstallingState INSTANCE = new InstallingState();

   private InstallingState() {
   }

   public final String toString() {
      return "Installing";
   }
}
