// Stand-in for androidx.activity.ComponentActivity: an android.app.Activity whose
// registerForActivityResult serves the permission contracts (ActivityResultContracts) through Activity.requestPermissions, the results
// coming back through onRequestPermissionsResult (so Robolectric's permission grants work).
package androidx.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ComponentActivity extends Activity {
    private final ArrayList<androidx.activity.result.ActivityResultLauncher> launchers = new ArrayList<>();

    /** registerForActivityResult(contract, callback). */
    public final androidx.activity.result.ActivityResultLauncher registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts contract, androidx.activity.result.ActivityResultCallback callback) {
        androidx.activity.result.ActivityResultLauncher launcher = new androidx.activity.result.ActivityResultLauncher(this, launchers.size() + 1, contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    /** Called by ActivityResultLauncher.launch: RequestMultiplePermissions takes a String[], RequestPermission a String. */
    public final void launch(androidx.activity.result.ActivityResultLauncher launcher, Object input) {
        String[] permissions = input instanceof String[] ? (String[]) input : new String[]{(String) input};
        if (permissions.length == 0) {
            launcher.callback.onActivityResult(new LinkedHashMap<String, Boolean>());
            return;
        }
        requestPermissions(permissions, launcher.requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (androidx.activity.result.ActivityResultLauncher launcher : launchers) {
            if (launcher.requestCode != requestCode) continue;
            LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                granted.put(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            if (launcher.contract.kind == 1) {
                Boolean one = permissions.length == 0 ? Boolean.FALSE : granted.get(permissions[0]);
                launcher.callback.onActivityResult(one);
            } else {
                launcher.callback.onActivityResult(granted);
            }
        }
    }
}
