package app.download;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checked exception that carries only a message and no cause.
 */
public final class UpdateException extends Exception {
   public UpdateException(String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
   }

   // Same as above but without the null check on the message; the int argument is not used.
   public UpdateException(String message, int unused) {
      super(message);
   }
}
