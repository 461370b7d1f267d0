/*
 * Mutable accumulator for one contact. The id and display name are fixed at construction. The
 * phone and email lists start empty and are filled through their references. Organization and
 * notes start as empty strings and can be reassigned. equals and hashCode read the current values,
 * so mutating a builder changes its hash; keep it out of hash-based collections while filling it.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import A.HashHelper;

public final class MutableContactBuilder {
   public final long contactId;
   public final String displayName;
   /**
    * final fixes which list is held, not its contents; callers add entries to this ArrayList
    * directly.
    */
   public final List phoneNumbers;
   public final List emailAddresses;
   /**
    * Both fields default to empty strings rather than null. hashCode calls notes.hashCode()
    * directly, so notes must not be set to null.
    */
   public String organization;
   public String notes;

   public MutableContactBuilder(long contactId, String displayName) {
      ArrayList phones = new ArrayList<>();
      ArrayList emails = new ArrayList<>();
      this.contactId = contactId;
      this.displayName = displayName;
      this.phoneNumbers = phones;
      this.emailAddresses = emails;
      this.organization = "";
      this.notes = "";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MutableContactBuilder)) {
         return false;
      } else {
         MutableContactBuilder builder = (MutableContactBuilder)other;
         if (this.contactId != builder.contactId) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, builder.displayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phoneNumbers, builder.phoneNumbers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.emailAddresses, builder.emailAddresses)) {
            return false;
         } else if (!Intrinsics.areEqual(this.organization, builder.organization)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.notes, builder.notes);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = java.lang.Long.hashCode(this.contactId) * 31;
      int withName = HashHelper.hashString(this.displayName, hash, 31);
      int withPhones = (this.phoneNumbers.hashCode() + withName) * 31;
      int withEmails = (this.emailAddresses.hashCode() + withPhones) * 31;
      int withOrganization = HashHelper.hashString(this.organization, withEmails, 31);
      return this.notes.hashCode() + withOrganization;
   }

   @Override
   public final String toString() {
      String organization = this.organization;
      String notes = this.notes;
      return "MutableContactBuilder(id=" + this.contactId + ", displayName=" + this.displayName + ", phoneNumbers=" + this.phoneNumbers + ", emailAddresses=" + this.emailAddresses + ", organization=" + organization + ", notes=" + notes + ")";
   }
}
