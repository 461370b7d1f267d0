/*
 * Immutable description of one media entry: id, file name, MIME type, size, capture time, pixel
 * dimensions, duration, a media type code and its content Uri. equals compares all ten fields and
 * stops at the first difference. hashCode folds them in the same order, so equal items hash alike.
 * SortComparator mode 1 orders these items by dateTaken.
 */
package app.data;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import A.HashHelper;

public final class MediaItemData {
   public final long id;
   public final String fileName;
   public final String mimeType;
   public final long size;
   public final long dateTaken;
   public final int width;
   public final int height;
   public final long durationMs;
   public final int mediaType;
   /**
    * Only fileName is null-checked. equals and hashCode call mimeType and contentUri directly, so
    * both must be non-null once the item is compared or hashed.
    */
   public final Uri contentUri;

   public MediaItemData(long id, String fileName, String mimeType, long size, long dateTaken, int width, int height, long durationMs, int mediaType, Uri contentUri) {
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      this.id = id;
      this.fileName = fileName;
      this.mimeType = mimeType;
      this.size = size;
      this.dateTaken = dateTaken;
      this.width = width;
      this.height = height;
      this.durationMs = durationMs;
      this.mediaType = mediaType;
      this.contentUri = contentUri;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaItemData)) {
         return false;
      } else {
         MediaItemData item = (MediaItemData)other;
         if (this.id != item.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.fileName, item.fileName)) {
            return false;
         } else if (!this.mimeType.equals(item.mimeType)) {
            return false;
         } else if (this.size != item.size) {
            return false;
         } else if (this.dateTaken != item.dateTaken) {
            return false;
         } else if (this.width != item.width) {
            return false;
         } else if (this.height != item.height) {
            return false;
         } else if (this.durationMs != item.durationMs) {
            return false;
         } else if (this.mediaType != item.mediaType) {
            return false;
         } else {
            return this.contentUri.equals(item.contentUri);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The chain starts from the id's Long hash times 31. The remaining fields are folded in
      // declaration order, each HashHelper call taking the running value and 31. contentUri's hash
      // is added last, with no further multiply.
      int hash = java.lang.Long.hashCode(this.id) * 31;
      int withName = HashHelper.hashString(this.fileName, hash, 31);
      int withDate = HashHelper.hashLong(HashHelper.hashLong(HashHelper.hashString(this.mimeType, withName, 31), 31, this.size), 31, this.dateTaken);
      int withWidth = HashHelper.hashInt(this.width, withDate, 31);
      int withDuration = HashHelper.hashLong(HashHelper.hashInt(this.height, withWidth, 31), 31, this.durationMs);
      int withType = HashHelper.hashInt(this.mediaType, withDuration, 31);
      return this.contentUri.hashCode() + withType;
   }

   @Override
   public final String toString() {
      // Fields are copied to locals before concatenation. The output lists every field in
      // declaration order.
      long id = this.id;
      String fileName = this.fileName;
      String mimeType = this.mimeType;
      long size = this.size;
      long dateTaken = this.dateTaken;
      int width = this.width;
      int height = this.height;
      long durationMs = this.durationMs;
      int mediaType = this.mediaType;
      return "MediaItemData(id=" + id + ", fileName=" + fileName + ", mimeType=" + mimeType + ", size=" + size + ", dateTaken=" + dateTaken + ", width=" + width + ", height=" + height + ", durationMs=" + durationMs + ", mediaType=" + mediaType + ", contentUri=" + this.contentUri + ")";
   }
}
