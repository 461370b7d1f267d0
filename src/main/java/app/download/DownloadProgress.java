/*
 * Describes an in-progress download as a state that carries a single percentage value.
 */
package app.download;

public final class DownloadProgress implements UpdateState {
   /**
    * The value is stored as given, with no range check.
    */
   public final int pct;

   public DownloadProgress(int pct) {
      this.pct = pct;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DownloadProgress)) {
         return false;
      } else {
         // Two progress states are equal only at the same percentage, so only a change in pct
         // produces an unequal state.
         return this.pct == ((DownloadProgress)other).pct;
      }
   }

   public final int hashCode() {
      return Integer.hashCode(this.pct);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Downloading(pct=");
      builder.append(this.pct);
      builder.append(')');
      return builder.toString();
   }
}
