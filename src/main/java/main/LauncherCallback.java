/*
 * Receives the answers to the activity's permission requests and, for grouped requests, drives a
 * queue so that the groups are asked for one after another. Each group answer takes the next group
 * from the activity's pendingPermissionGroups and launches permissionsLauncher with it, which ends
 * the chain once the queue is empty.
 */
package main;

import android.util.Log;

import co.quatero.droidvault.MainActivity;

import java.util.List;
import java.util.Map;

/**
 * The answers to MainActivity's permission requests, chosen by kind: 0 one permission asked for by
 * requestLauncher (a Boolean), 1 a group asked for by permissionsLauncher (a Map of permission to
 * Boolean), after which the next group waiting in pendingPermissionGroups is asked for.
 */
public final class LauncherCallback implements androidx.activity.result.ActivityResultCallback {
    public final MainActivity activity;
    public final int kind;

    public LauncherCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Every kind other than 0 takes the group path, where result is cast to Map; a Boolean
        // arriving there would throw ClassCastException.
        switch (this.kind) {
            case 0:
                Log.i("DroidVault", "Permission request answered: " + (Boolean) result);
                return;
            default:
                Log.i("DroidVault", "Permissions answered: " + (Map) result);
                // One group is asked for at a time; the queue empties as each is answered.
                List next = (List) this.activity.pendingPermissionGroups.removeFirstOrNull();
                if (next != null) {
                    // The list becomes a String array because the launcher takes an array of
                    // permission names; launching from inside this callback is what starts the
                    // next group.
                    this.activity.permissionsLauncher.launch(next.toArray(new String[0]));
                }
                return;
        }
    }
}
