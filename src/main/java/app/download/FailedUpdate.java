/*
 * Describes a failed update as a state: a required reason, optional text for the user, and the
 * offer that was current when it failed, which may be null.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class FailedUpdate implements UpdateState {
   public final FailureReason reason;
   public final String userText;
   public final UpdateInfo offer;

   public FailedUpdate(FailureReason reason, String userText, UpdateInfo offer) {
      // Only reason is checked. userText and offer may be null, and equals and hashCode handle
      // null for both.
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.reason = reason;
      this.userText = userText;
      this.offer = offer;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FailedUpdate)) {
         return false;
      } else {
         // Reasons are compared by reference, not with equals.
         if(this.reason != ((FailedUpdate)other).reason) {
            return false;
         } else if(!Intrinsics.areEqual(this.userText, ((FailedUpdate)other).userText)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.offer, ((FailedUpdate)other).offer);
         }
      }
   }

   /**
    * A null text or offer adds 0. Fields combine in the order reason, text, offer.
    */
   public final int hashCode() {
      int reasonHash = this.reason.hashCode();
      int userTextHash = this.userText == null ? 0 : this.userText.hashCode();
      UpdateInfo offer = this.offer;
      int offerHash;
      if(offer == null) {
         offerHash = 0;
      } else {
         offerHash = offer.hashCode();
      }

      // With a reason hash r and null text and offer, the result is r*31*31, which is r*961.
      return (reasonHash * 31 + userTextHash) * 31 + offerHash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Failed(reason=");
      builder.append(this.reason);
      builder.append(", userText=");
      builder.append(this.userText);
      builder.append(", offer=");
      builder.append(this.offer);
      builder.append(')');
      return builder.toString();
   }
}
