/*
 * Carries the text of a failure as a value with equality on that text.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult {
   public final String detail;

   public ErrorResult(String detail) {
      // A null detail throws here, before any field is set, so every instance holds non-null text.
      Intrinsics.checkNotNullParameter(detail, "detail");
      this.detail = detail;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ErrorResult)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.detail, ((ErrorResult)other).detail);
      }
   }

   public final int hashCode() {
      // This is safe because the constructor rejects a null detail.
      return this.detail.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Error(detail=");
      builder.append(this.detail);
      builder.append(')');
      return builder.toString();
   }
}
