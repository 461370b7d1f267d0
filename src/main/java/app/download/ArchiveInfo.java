/*
 * Holds the facts read from a package archive: its package name, version code and name, minimum
 * SDK and signing set. Equality, hashing and the text form all use these five final fields in the
 * same order.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import signing.SigningSet;

public final class ArchiveInfo {
   public final String packageName;
   public final long versionCode;
   public final String versionName;
   public final int minSdk;
   public final SigningSet signers;

   public ArchiveInfo(String packageName, long versionCode, String versionName, int minSdk, SigningSet signers) {
      this.packageName = packageName;
      this.versionCode = versionCode;
      this.versionName = versionName;
      this.minSdk = minSdk;
      this.signers = signers;
   }

   /**
    * Fields are compared in declaration order, and the first mismatch returns false.
    * Intrinsics.areEqual treats two nulls as equal, so a null versionName or signers matches only
    * another null.
    */
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ArchiveInfo)) {
         return false;
      } else {
         if(!Intrinsics.areEqual(this.packageName, ((ArchiveInfo)other).packageName)) {
            return false;
         } else if(this.versionCode != ((ArchiveInfo)other).versionCode) {
            return false;
         } else if(!Intrinsics.areEqual(this.versionName, ((ArchiveInfo)other).versionName)) {
            return false;
         } else if(this.minSdk != ((ArchiveInfo)other).minSdk) {
            return false;
         } else {
            return Intrinsics.areEqual(this.signers, ((ArchiveInfo)other).signers);
         }
      }
   }

   public final int hashCode() {
      // packageName is dereferenced directly, so hashing needs a non-null package name or it
      // throws NullPointerException.
      int result = this.packageName.hashCode();
      int versionCodeHash = Long.hashCode(this.versionCode);
      int hash = 0;
      // Folds in the version code with the usual 31 multiplier. For a package hash p and version
      // hash v, this gives (p*31 + v)*31.
      result = (result * 31 + versionCodeHash) * 31;
      String versionName = this.versionName;
      if(versionName != null) {
         hash = versionName.hashCode();
      }

      // A null versionName leaves hash at 0, so it adds nothing before minSdk is folded in.
      result = ((result + hash) * 31 + Integer.hashCode(this.minSdk)) * 31;
      SigningSet signers = this.signers;
      // hash is reset to the running result so that a null signers set returns the result
      // unchanged.
      hash = result;
      if(signers != null) {
         hash = result + signers.hashCode();
      }

      return hash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ArchiveInfo(packageName=");
      builder.append(this.packageName);
      builder.append(", versionCode=");
      builder.append(this.versionCode);
      builder.append(", versionName=");
      builder.append(this.versionName);
      builder.append(", minSdk=");
      builder.append(this.minSdk);
      builder.append(", signers=");
      builder.append(this.signers);
      builder.append(')');
      return builder.toString();
   }
}
