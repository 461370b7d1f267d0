/*
 * The UpdateState form of an unsupported SDK, holding the minimum SDK that is required.
 */
package app.download;

public final class SdkUnsupportedState implements UpdateState {
   public final int minSdk;

   public SdkUnsupportedState(int minSdk) {
      this.minSdk = minSdk;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SdkUnsupportedState)) {
         return false;
      } else {
         // Only another SdkUnsupportedState with the same minSdk is equal. A SdkUnsupported with
         // the same value is not.
         return this.minSdk == ((SdkUnsupportedState)other).minSdk;
      }
   }

   public final int hashCode() {
      return Integer.hashCode(this.minSdk);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Unsupported(minSdk=");
      builder.append(this.minSdk);
      builder.append(')');
      return builder.toString();
   }
}
