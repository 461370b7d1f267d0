/*
 * Identifies one MMS message part by part id, MIME type and file name. equals and hashCode cover
 * those three fields, and toString ends with a fixed size entry.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import A.HashHelper;

public final class MmsAttachmentInfo {
   public final long partId;
   /**
    * Not null-checked, but equals calls mimeType.equals on this instance's value directly.
    */
   public final String mimeType;
   public final String fileName;

   public MmsAttachmentInfo(long partId, String mimeType, String fileName) {
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      this.partId = partId;
      this.mimeType = mimeType;
      this.fileName = fileName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MmsAttachmentInfo)) {
         return false;
      } else {
         MmsAttachmentInfo info = (MmsAttachmentInfo)other;
         if (this.partId != info.partId) {
            return false;
         } else if (!this.mimeType.equals(info.mimeType)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fileName, info.fileName);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = java.lang.Long.hashCode(this.partId) * 31;
      int withType = HashHelper.hashString(this.mimeType, hash, 31);
      // Running hash: the id's Long hash times 31, then mimeType and fileName folded in through
      // HashHelper with 31. Long.hashCode(0L) is 0, so the returned value equals withName.
      int withName = HashHelper.hashString(this.fileName, withType, 31);
      // size is always reported as 0
      return java.lang.Long.hashCode(0L) + withName;
   }

   @Override
   public final String toString() {
      return HashHelper.appendTo(new StringBuilder("MmsAttachmentInfo(partId=").append(this.partId).append(", mimeType=").append(this.mimeType).append(", fileName="), this.fileName, ", size=0)");
   }
}
