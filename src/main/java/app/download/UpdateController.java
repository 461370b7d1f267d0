package app.download;

import android.app.Activity;
import co.quatero.droidvault.MainActivity;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Downloads.getController hands out the one shared UpdateManager as this interface.
 */
public interface UpdateController {
   void attach(MainActivity activity);

   void cancel();

   void detach(MainActivity activity);

   StateFlow getStatus();

   StateFlow getUpdateInfo();

   boolean isActive();

   void onCreate(Activity activity);

   void onResume(Activity activity);

   void pause();

   void resume();

   void setProgress(long bytes);

   void startDownload();
}
