/*
 * Records why an update was refused: a reason value and required detail text.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class RefusedUpdate {
   public final FailureReason reason;
   public final String detail;

   public RefusedUpdate(FailureReason reason, String detail) {
      // Only detail is null-checked. reason is not checked here, but hashCode dereferences it.
      Intrinsics.checkNotNullParameter(detail, "detail");
      this.reason = reason;
      this.detail = detail;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RefusedUpdate)) {
         return false;
      } else {
         // Reasons are compared by reference. detail is compared by content.
         if(this.reason != ((RefusedUpdate)other).reason) {
            return false;
         } else {
            return Intrinsics.areEqual(this.detail, ((RefusedUpdate)other).detail);
         }
      }
   }

   public final int hashCode() {
      // A null reason makes this throw NullPointerException.
      return this.reason.hashCode() * 31 + this.detail.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Refused(reason=");
      builder.append(this.reason);
      builder.append(", detail=");
      builder.append(this.detail);
      builder.append(')');
      return builder.toString();
   }
}
