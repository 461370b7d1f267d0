/*
 * Carries the minimum SDK that could not be met, as a plain value that is not an UpdateState.
 */
package app.download;

public final class SdkUnsupported {
   public final int minSdk;

   public SdkUnsupported(int minSdk) {
      this.minSdk = minSdk;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SdkUnsupported)) {
         return false;
      } else {
         return this.minSdk == ((SdkUnsupported)other).minSdk;
      }
   }

   public final int hashCode() {
      // The hash equals minSdk itself, because Integer.hashCode returns its argument.
      return Integer.hashCode(this.minSdk);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints the same text as SdkUnsupportedState, but the two never compare equal because
      // equals checks the exact class.
      builder.append("Unsupported(minSdk=");
      builder.append(this.minSdk);
      builder.append(')');
      return builder.toString();
   }
}
