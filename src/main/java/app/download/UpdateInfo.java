package app.download;

import kotlin.jvm.internal.Intrinsics;
import util.HashHelper;

/**
 * Value class over all four fields; the constructor does no null checks on versionName or notes.
 */
public final class UpdateInfo {
   public final String notes;
   public final long sizeBytes;
   public final long versionCode;
   public final String versionName;

   public UpdateInfo(long versionCode, String version, String notes, long size) {
      this.versionCode = versionCode;
      this.versionName = version;
      this.notes = notes;
      this.sizeBytes = size;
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
      // Fields are combined in the same order equals compares them: versionCode, versionName,
      // notes, sizeBytes.
      int result = java.lang.Long.hashCode(this.versionCode) * 31;
      int withName = HashHelper.combine(this.versionName, result, 31);
      int withNotes = HashHelper.combine(this.notes, withName, 31);
      return java.lang.Long.hashCode(this.sizeBytes) + withNotes;
   }

   @Override
   public String toString() {
      // Produces e.g. "UpdateInfo(versionCode=3, versionName=1.2, notes=null, sizeBytes=1024)";
      // null fields print as "null".
      long code = this.versionCode;
      String name = this.versionName;
      String releaseNotes = this.notes;
      long size = this.sizeBytes;
      StringBuilder builder = new StringBuilder("UpdateInfo(versionCode=");
      builder.append(code);
      builder.append(", versionName=");
      builder.append(name);
      builder.append(", notes=");
      builder.append(releaseNotes);
      builder.append(", sizeBytes=");
      builder.append(size);
      builder.append(")");
      return builder.toString();
   }
}
