package hosts.update;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-ins for two pieces of the phone under Robolectric, so that PackageManager's own archive
 * parser checks an APK's v2/v3 signature and reports its signer: the APK's bytes are read with
 * read() instead of through a memory map (the framework's mapped reader needs the device's
 * DirectByteBuffer), and SigningInfo answers from the signing details it holds (Robolectric's
 * shadow answers only what a test sets). Use with @Config(shadows = {...}).
 */
public final class ApkVerifierShadows {
   private ApkVerifierShadows() {
   }

   @Implements(className = "android.os.incremental.IncrementalManager", isInAndroidSdk = false)
   public static class ReadNotMapped {
      @Implementation
      protected static boolean isIncrementalFileFd(java.io.FileDescriptor fd) {
         return true;
      }
   }

   @Implements(android.content.pm.SigningInfo.class)
   public static class RealSigningInfo {
   }
}
