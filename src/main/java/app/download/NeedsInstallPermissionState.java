package app.download;

/**
 * Update state: The verified APK waits for the permission to install apps from this source; resumePendingInstall resumes it once granted.
 */
public final class NeedsInstallPermissionState implements UpdateState {
   public static final NeedsInstallPermissionState INSTANCE = new NeedsInstallPermissionState();

   private NeedsInstallPermissionState() {
   }

   public final String toString() {
      return "NeedsInstallPermission";
   }
}
