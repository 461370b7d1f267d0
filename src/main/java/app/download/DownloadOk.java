/*
 * Value type for a successful download, holding the resulting file; two instances are equal when
 * their files are equal, and the hash and text form also come from the file.
 */
package app.download;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadOk {
   public final File file;

   public DownloadOk(File file) {
      this.file = file;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadOk)) {
         return false;
      } else {
         DownloadOk that = (DownloadOk)other;
         return Intrinsics.areEqual(this.file, that.file);
      }
   }

   @Override
   public int hashCode() {
      return this.file.hashCode();
   }

   @Override
   public String toString() {
      return "Ok(file=" + this.file + ')';
   }
}
