/*
 * Value type that pairs a failure reason with a detail message, without a byte count; equality,
 * the hash code and the Failed(...) text all use both fields.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class FailureInfo {
   public final String detail;
   public final FailureReason reason;

   public FailureInfo(FailureReason reason, String detail) {
      // A null detail is rejected at construction, so hashCode can call detail.hashCode() without
      // a null check.
      Intrinsics.checkNotNullParameter(detail, "detail");
      this.reason = reason;
      this.detail = detail;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FailureInfo)) {
         return false;
      } else {
         FailureInfo that = (FailureInfo)other;
         if (this.reason != that.reason) {
            return false;
         } else {
            return Intrinsics.areEqual(this.detail, that.detail);
         }
      }
   }

   @Override
   public int hashCode() {
      return this.reason.hashCode() * 31 + this.detail.hashCode();
   }

   @Override
   public String toString() {
      return "Failed(reason=" + this.reason + ", detail=" + this.detail + ')';
   }
}
