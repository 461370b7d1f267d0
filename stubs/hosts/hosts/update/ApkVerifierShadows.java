package hosts.update;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageInstaller;

/**
 * Stand-ins for two pieces of the phone under Robolectric, so that PackageManager's own archive
 * parser checks an APK's v2/v3 signature and reports its signer: the APK's bytes are read with
 * read() instead of through a memory map (the framework's mapped reader needs the device's
 * DirectByteBuffer), and SigningInfo answers from the signing details it holds (Robolectric's
 * shadow answers only what a test sets). Use with @Config(shadows = {...}).
 * InstallSucceeds: the system's installer answers a committed session with STATUS_SUCCESS, as a
 * phone does once the update is installed (Robolectric's own answer carries no status).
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

   @Implements(PackageInstaller.Session.class)
   public static class InstallSucceeds extends ShadowPackageInstaller.ShadowSession {
      @Override
      @Implementation
      protected void commit(IntentSender statusReceiver) {
         android.app.Application app = RuntimeEnvironment.getApplication();
         super.commit(PendingIntent.getBroadcast(app, 0, new Intent("hosts.update.UNANSWERED"), PendingIntent.FLAG_IMMUTABLE).getIntentSender());
         try {
            statusReceiver.sendIntent(app, 0, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS), null, null);
         } catch (IntentSender.SendIntentException e) {
            throw new IllegalStateException(e);
         }
      }
   }
}
