/*
 * A stateless singleton for the abandoned session, compared by identity through INSTANCE; its
 * toString prints "HashMismatch".
 */
package app.download;

/**
 * Outcome of the install session: the bytes written did not match the offer, so it was abandoned.
 */
public final class SessionHashMismatch {
   public static final SessionHashMismatch INSTANCE = new SessionHashMismatch();

   private SessionHashMismatch() {
   }

   public final String toString() {
      return "HashMismatch";
   }
}
