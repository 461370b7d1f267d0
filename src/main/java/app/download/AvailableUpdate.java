/*
 * Describes an update offer as a state: the offered UpdateInfo plus whether its card is visible.
 * Two instances are equal only when both the info and the flag match.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableUpdate implements UpdateState {
   public final UpdateInfo info;
   public final boolean cardVisible;

   public AvailableUpdate(UpdateInfo info, boolean cardVisible) {
      this.info = info;
      this.cardVisible = cardVisible;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AvailableUpdate)) {
         return false;
      } else {
         if(!Intrinsics.areEqual(this.info, ((AvailableUpdate)other).info)) {
            return false;
         } else {
            // The card flag is part of equality, so hiding the card gives a state that is not
            // equal to the previous one.
            return this.cardVisible == ((AvailableUpdate)other).cardVisible;
         }
      }
   }

   public final int hashCode() {
      // info is dereferenced without a check, so hashing needs a non-null info.
      int infoHash = this.info.hashCode();
      return Boolean.hashCode(this.cardVisible) + infoHash * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Available(info=");
      builder.append(this.info);
      builder.append(", cardVisible=");
      builder.append(this.cardVisible);
      builder.append(')');
      return builder.toString();
   }
}
