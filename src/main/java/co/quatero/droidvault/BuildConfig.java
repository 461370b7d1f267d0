package co.quatero.droidvault;

/**
 * Build constants; VERSION_NAME is the manifest's android:versionName.
 */
public final class BuildConfig {
   public static final String VERSION_NAME = "1.0";

   private BuildConfig() {
   }
}
