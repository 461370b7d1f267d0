// Stand-in for androidx.activity.ComponentActivity under the name the decompiled code uses: an android.app.Activity whose
// registerForActivityResult (h) serves the permission contracts (f.a_2) through Activity.requestPermissions, the results
// coming back through onRequestPermissionsResult (so Robolectric's permission grants work).
package b;

import android.app.Activity;
import android.content.pm.PackageManager;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class l_2 extends Activity {
    private final ArrayList<J.T0_2> launchers = new ArrayList<>();

    /** registerForActivityResult(contract, callback). */
    public final J.T0_2 h(androidx.activity.result.ActivityResultCallback callback, f.a_2 contract) {
        J.T0_2 launcher = new J.T0_2(this, launchers.size() + 1, contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    /** Called by J.T0_2.q: RequestMultiplePermissions takes a String[], RequestPermission a String. */
    public final void launch(J.T0_2 launcher, Object input) {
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
        for (J.T0_2 launcher : launchers) {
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
