/*
 * Value type for a failed download, holding a reason, a detail message and the number of bytes
 * read before the failure. Equality and the hash code cover all three fields, and toString prints
 * them in a Failed(...) form.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import A.HashHelper;

public final class DownloadFailure {
   public final long bytesRead;
   public final String detail;
   public final FailureReason reason;

   public DownloadFailure(FailureReason reason, String detail, long bytesRead) {
      Intrinsics.checkNotNullParameter(detail, "detail");
      this.reason = reason;
      this.detail = detail;
      this.bytesRead = bytesRead;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof DownloadFailure)) {
         return false;
      } else {
         DownloadFailure that = (DownloadFailure)other;
         if (this.reason != that.reason) {
            return false;
         } else if (!Intrinsics.areEqual(this.detail, that.detail)) {
            return false;
         } else {
            return this.bytesRead != that.bytesRead ? false : true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The reason's hash is scaled by 31 and passed with the detail to HashHelper.hashString, and
      // the hash of the byte count is added to that result.
      int result = this.reason.hashCode() * 31;
      int withDetail = HashHelper.hashString(this.detail, result, 31);
      return java.lang.Long.hashCode(this.bytesRead) + withDetail;
   }

   @Override
   public String toString() {
      return "Failed(reason=" + this.reason + ", detail=" + this.detail + ", bytesRead=" + this.bytesRead + ')';
   }
}
