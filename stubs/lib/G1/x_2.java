// Stand-in for androidx.work.WorkManager under the name the decompiled code uses (i0 = getInstance,
// h0 = cancelAllWorkByTag). It keeps unique work (tags, initial delay, constraints) and, when a request is due by the
// main looper's clock (Robolectric's on the host), builds its Worker with the application context and runs doWork()
// on a background thread, as WorkManager does on the phone. Constraints are kept, not checked: the phone's stand-in
// is always on an unmetered network with a good battery. A request leaves the pending work when it starts.
package G1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class x_2 {
    private static x_2 instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "WorkManager-worker");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, OneTimeWorkRequest> pending = new LinkedHashMap<>();
    private final Map<String, Runnable> dueTasks = new LinkedHashMap<>();

    private x_2(Context context) {
        this.context = context;
    }

    /** One instance per application (a new one for each Robolectric application). */
    public static synchronized x_2 i0(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new x_2(app);
        }
        return instance;
    }

    public synchronized void enqueueUniqueWork(String uniqueName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        cancel(uniqueName);
        Runnable due = () -> start(uniqueName, request);
        pending.put(uniqueName, request);
        dueTasks.put(uniqueName, due);
        main.postDelayed(due, request.initialDelayMs);
    }

    public synchronized void h0(String tag) {
        for (Map.Entry<String, OneTimeWorkRequest> entry : new ArrayList<>(pending.entrySet())) {
            if (entry.getValue().tags.contains(tag)) {
                cancel(entry.getKey());
            }
        }
    }

    /** The request waiting under the unique name, or null. */
    public synchronized OneTimeWorkRequest getPendingWork(String uniqueName) {
        return pending.get(uniqueName);
    }

    private void cancel(String uniqueName) {
        pending.remove(uniqueName);
        Runnable due = dueTasks.remove(uniqueName);
        if (due != null) {
            main.removeCallbacks(due);
        }
    }

    private synchronized void start(String uniqueName, OneTimeWorkRequest request) {
        if (pending.get(uniqueName) != request) {
            return;
        }
        pending.remove(uniqueName);
        dueTasks.remove(uniqueName);
        executor.execute(() -> {
            try {
                Worker worker = request.workerClass.getConstructor(Context.class).newInstance(context);
                worker.doWork();
            } catch (Throwable e) {
                Log.e("WM-WorkerWrapper", "Work " + uniqueName + " failed", e);
            }
        });
    }
}
