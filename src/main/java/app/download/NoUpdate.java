/*
 * A stateless singleton compared by identity through INSTANCE; its toString prints "NoUpdate".
 */
package app.download;

/**
 * Verdict of stateFor: the offer is not newer than the installed build.
 */
public final class NoUpdate {
   public static final NoUpdate INSTANCE = new NoUpdate();

   private NoUpdate() {
   }

   public final String toString() {
      return "NoUpdate";
   }
}
