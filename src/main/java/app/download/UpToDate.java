/*
 * A state meaning no update was found, stamped with the value stored in checkedAt.
 */
package app.download;

public final class UpToDate implements UpdateState {
   public final long checkedAt;

   public UpToDate(long checkedAt) {
      this.checkedAt = checkedAt;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UpToDate)) {
         return false;
      } else {
         // Two checks with different stamps give unequal states, even though both mean up to date.
         return this.checkedAt == ((UpToDate)other).checkedAt;
      }
   }

   public final int hashCode() {
      // Long.hashCode XORs the high and low 32 bits of the stamp.
      return Long.hashCode(this.checkedAt);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UpToDate(checkedAt=");
      builder.append(this.checkedAt);
      builder.append(')');
      return builder.toString();
   }
}
