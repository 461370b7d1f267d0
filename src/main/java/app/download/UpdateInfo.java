/*
 * Value type describing an available update: version code and name, release notes, and size in
 * bytes. Equality compares all four fields, with versionName and notes compared through
 * Intrinsics.areEqual so nulls are handled, and hashCode mixes the same fields in the same order.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import A.HashHelper;

public final class UpdateInfo {
   public final String notes;
   public final long sizeBytes;
   public final long versionCode;
   public final String versionName;

   public UpdateInfo(long versionCode, String versionName, String notes, long sizeBytes) {
      this.versionCode = versionCode;
      this.versionName = versionName;
      this.notes = notes;
      this.sizeBytes = sizeBytes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateInfo)) {
         return false;
      } else {
         UpdateInfo that = (UpdateInfo)other;
         if (this.versionCode != that.versionCode) {
            return false;
         } else if (!Intrinsics.areEqual(this.versionName, that.versionName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notes, that.notes)) {
            return false;
         } else {
            return this.sizeBytes != that.sizeBytes ? false : true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The version code's hash is scaled by 31, HashHelper.hashString is applied with versionName
      // and then with notes, each time taking the running value and 31, and the size's hash is
      // added last.
      int result = java.lang.Long.hashCode(this.versionCode) * 31;
      int withName = HashHelper.hashString(this.versionName, result, 31);
      int withNotes = HashHelper.hashString(this.notes, withName, 31);
      return java.lang.Long.hashCode(this.sizeBytes) + withNotes;
   }

   @Override
   public String toString() {
      // The output looks like UpdateInfo(versionCode=5, versionName=1.2, notes=...,
      // sizeBytes=1024).
      StringBuilder builder = new StringBuilder("UpdateInfo(versionCode=");
      builder.append(this.versionCode);
      builder.append(", versionName=");
      builder.append(this.versionName);
      builder.append(", notes=");
      builder.append(this.notes);
      builder.append(", sizeBytes=");
      builder.append(this.sizeBytes);
      builder.append(")");
      return builder.toString();
   }
}
