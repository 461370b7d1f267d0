// Stand-in for androidx.work.WorkManager (getInstance = i0, cancelAllWorkByTag = h0) under the name the decompiled code
// uses. Nothing enqueues work yet, so there is nothing to cancel; the scheduled-backup work brings WorkManager's stand-in.
package G1;

import android.content.Context;

public final class x_2 {
    private static final x_2 INSTANCE = new x_2();

    public static x_2 i0(Context context) {
        return INSTANCE;
    }

    public void h0(String tag) {
    }
}
