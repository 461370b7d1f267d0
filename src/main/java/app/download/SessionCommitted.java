/*
 * A stateless singleton compared by identity through INSTANCE; its toString prints "Committed".
 */
package app.download;

/**
 * Outcome of the install session: committed.
 */
public final class SessionCommitted {
   public static final SessionCommitted INSTANCE = new SessionCommitted();

   private SessionCommitted() {
   }

   public final String toString() {
      return "Committed";
   }
}
