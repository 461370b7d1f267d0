/*
 * Wraps the DownloadRequest that a successful manifest step produced.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class ManifestResult {
   public final DownloadRequest manifest;

   public ManifestResult(DownloadRequest manifest) {
      // Unlike the error wrappers, this constructor has no null check.
      this.manifest = manifest;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ManifestResult)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.manifest, ((ManifestResult)other).manifest);
      }
   }

   public final int hashCode() {
      // Needs a non-null manifest, or hashing throws NullPointerException.
      return this.manifest.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Ok(manifest=");
      builder.append(this.manifest);
      builder.append(')');
      return builder.toString();
   }
}
