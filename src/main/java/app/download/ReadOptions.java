/*
 * Bundles an integer flag set with two switches that choose how an archive is read. The class
 * gives value equality over all three.
 */
package app.download;

public final class ReadOptions {
   /**
    * Stored as given. The meaning of the bits is left to whoever reads this value.
    */
   public final int flags;
   public final boolean usePackageInfoFlags;
   public final boolean readSigningInfo;

   public ReadOptions(int flags, boolean usePackageInfoFlags, boolean readSigningInfo) {
      this.flags = flags;
      this.usePackageInfoFlags = usePackageInfoFlags;
      this.readSigningInfo = readSigningInfo;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ReadOptions)) {
         return false;
      } else {
         // All three fields must match. Flags are compared as whole integers, not bit by bit.
         if(this.flags != ((ReadOptions)other).flags) {
            return false;
         } else if(this.usePackageInfoFlags != ((ReadOptions)other).usePackageInfoFlags) {
            return false;
         } else {
            return this.readSigningInfo == ((ReadOptions)other).readSigningInfo;
         }
      }
   }

   public final int hashCode() {
      // Combines flags, then usePackageInfoFlags, then readSigningInfo. Boolean.hashCode gives
      // 1231 for true and 1237 for false. For flags 0, false and true: (0*31 + 1237)*31 + 1231 =
      // 39578.
      return Boolean.hashCode(this.readSigningInfo) + (Integer.hashCode(this.flags) * 31 + Boolean.hashCode(this.usePackageInfoFlags)) * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Read(flags=");
      builder.append(this.flags);
      builder.append(", usePackageInfoFlags=");
      builder.append(this.usePackageInfoFlags);
      builder.append(", readSigningInfo=");
      builder.append(this.readSigningInfo);
      builder.append(')');
      return builder.toString();
   }
}
