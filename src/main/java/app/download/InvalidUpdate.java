/*
 * Wraps a single required explanation of why an update was judged invalid.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidUpdate {
   public final String reason;

   public InvalidUpdate(String reason) {
      // Rejects a null reason, so hashCode can call reason.hashCode() without a check.
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.reason = reason;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof InvalidUpdate)) {
         return false;
      } else {
         // Equality compares the text of the reason.
         return Intrinsics.areEqual(this.reason, ((InvalidUpdate)other).reason);
      }
   }

   public final int hashCode() {
      return this.reason.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Invalid(reason=");
      builder.append(this.reason);
      builder.append(')');
      return builder.toString();
   }
}
