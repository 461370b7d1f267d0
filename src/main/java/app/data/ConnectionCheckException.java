/*
 * A checked exception that carries only a message, thrown when the connection check before a
 * backup fails.
 */
package app.data;

/** The connection pre-check before a backup failed; its message is shown to the user. */
public final class ConnectionCheckException extends Exception {
   public ConnectionCheckException(String message) {
      super(message);
   }
}
