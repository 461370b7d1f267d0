/*
 * Contract for activities to check for updates, show or dismiss an offer, download and install,
 * cancel, resume, and observe the state and last-checked flows.
 */
package app.download;

import android.app.Activity;
import co.quatero.droidvault.MainActivity;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Downloads.getController hands out the one shared UpdateManager as this interface.
 */
public interface UpdateController {
   void resumeUpdate(MainActivity activity);

   void cancel();

   void resumePendingInstall(MainActivity activity);

   StateFlow getLastChecked();

   StateFlow getState();

   boolean isActive();

   void downloadAndInstall(Activity activity);

   void openInstallPermissionSetting(Activity activity);

   void checkNow();

   void checkOnForeground();

   void dismiss(long versionCode);

   void showOffer();
}
