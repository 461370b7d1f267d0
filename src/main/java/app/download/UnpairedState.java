/*
 * A stateless singleton compared by identity through INSTANCE; its toString prints
 * "NeedsInstallPermission" instead of the class name.
 */
package app.download;

/**
 * Update state: The verified APK waits for the permission to install apps from this source; resumePendingInstall resumes it once granted.
 */
public final class UnpairedState implements UpdateState {
   public static final UnpairedState INSTANCE = new UnpairedState();

   private UnpairedState() {
   }

   public final String toString() {
      return "NeedsInstallPermission";
   }
}
