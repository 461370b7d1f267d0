/*
 * Immutable contact record with value-based equality. equals checks the id first, then each text
 * and list field. hashCode folds the same six fields in the same order with multiplier 31, so
 * items that are equal also hash alike. toString prints every field, including the full lists and
 * notes.
 */
package app.data;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import A.HashHelper;

public final class ContactItem {
   public final long contactId;
   public final String displayName;
   /**
    * hashCode calls hashCode on both lists directly, so they must be non-null by the time the item
    * is hashed. The constructor checks only the three strings.
    */
   public final List phoneNumbers;
   public final List emailAddresses;
   public final String organization;
   public final String notes;

   public ContactItem(long contactId, String displayName, List phoneNumbers, List emailAddresses, String organization, String notes) {
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(organization, "organization");
      Intrinsics.checkNotNullParameter(notes, "notes");
      this.contactId = contactId;
      this.displayName = displayName;
      this.phoneNumbers = phoneNumbers;
      this.emailAddresses = emailAddresses;
      this.organization = organization;
      this.notes = notes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactItem)) {
         return false;
      } else {
         ContactItem item = (ContactItem)other;
         if (this.contactId != item.contactId) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, item.displayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phoneNumbers, item.phoneNumbers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.emailAddresses, item.emailAddresses)) {
            return false;
         } else if (!Intrinsics.areEqual(this.organization, item.organization)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.notes, item.notes);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running value by 31 before the next field is added. The lists are
      // folded inline, and the string fields go through HashHelper, given the running value and
      // 31.
      int hash = java.lang.Long.hashCode(this.contactId) * 31;
      int withName = HashHelper.hashString(this.displayName, hash, 31);
      int withPhones = (this.phoneNumbers.hashCode() + withName) * 31;
      int withEmails = (this.emailAddresses.hashCode() + withPhones) * 31;
      int withOrganization = HashHelper.hashString(this.organization, withEmails, 31);
      return this.notes.hashCode() + withOrganization;
   }

   @Override
   public final String toString() {
      return "ContactItem(id=" + this.contactId + ", displayName=" + this.displayName + ", phoneNumbers=" + this.phoneNumbers + ", emailAddresses=" + this.emailAddresses + ", organization=" + this.organization + ", notes=" + this.notes + ")";
   }
}
