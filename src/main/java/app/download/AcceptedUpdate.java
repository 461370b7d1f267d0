/*
 * A stateless singleton, used by identity through INSTANCE; its toString prints "Accepted".
 */
package app.download;

/**
 * Verdict of installDownloaded: the archive passed every check.
 */
public final class AcceptedUpdate {
   public static final AcceptedUpdate INSTANCE = new AcceptedUpdate();

   private AcceptedUpdate() {
   }

   public final String toString() {
      return "Accepted";
   }
}
