/*
 * A checked exception that carries only a message; throwing it marks the failure as retryable.
 */
package app.data;

/** A transfer error worth retrying: with auto-reconnect on, the service schedules a retry. */
public final class TransientTransferException extends Exception {
   public TransientTransferException(String message) {
      super(message);
   }
}
