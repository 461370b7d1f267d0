// Stand-in for the ActivityResultRegistry that androidx.activity's ComponentActivity holds (ServiceErrorTask kinds 2 and 3 are its merged onLaunch runnables): its maps, dispatchResult and CallbackAndContract (its callback). Compile-only.
package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ActivityResultRegistry {
    /** request code to key */
    public final LinkedHashMap<Integer, String> rcToKey = new LinkedHashMap<>();
    /** launched keys */
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    /** key to callback and contract */
    public final LinkedHashMap<String, CallbackAndContract> keyToCallback = new LinkedHashMap<>();
    /** parsed pending results */
    public final LinkedHashMap<String, Object> parsedPendingResults = new LinkedHashMap<>();
    /** pending results */
    public final Bundle pendingResults = new Bundle();

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static final class CallbackAndContract {
        public final ActivityResultCallback callback;

        public CallbackAndContract(ActivityResultCallback callback) {
            this.callback = callback;
        }
    }
}
