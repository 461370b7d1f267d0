// Stand-in for androidx.work.WorkManager (getInstance, cancelAllWorkByTag).
// It keeps unique work (tags, initial delay, constraints) and, when a request is due by the
// main looper's clock (Robolectric's on the host), builds its Worker with the application context and runs doWork()
// on a background thread, as WorkManager does on the phone. Constraints are kept, not checked: the phone's stand-in
// is always on an unmetered network with a good battery. A request leaves the pending work when it starts.
// As WorkManager keeps its work in the app's database across restarts, the stand-in keeps each unique work (name, tags,
// worker class, due wall-clock time, constraints) in the app's SharedPreferences and enqueues it again on first use in
// a new process: a run whose time has passed is due at once.
package androidx.work;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WorkManager {
    private static WorkManager instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * One daemon thread runs every worker in turn, while WorkManager's default executor is a pool
     * of several threads.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "WorkManager-worker");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, OneTimeWorkRequest> pending = new LinkedHashMap<>();
    private final Map<String, Runnable> dueTasks = new LinkedHashMap<>();

    /** The kept work: one entry a unique name, its request as JSON. */
    private final SharedPreferences store;

    private WorkManager(Context context) {
        this.context = context;
        this.store = context.getSharedPreferences("androidx.work.workdb", Context.MODE_PRIVATE);
    }

    /** One instance per application (a new one for each Robolectric application). */
    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkManager(app);
            instance.restore();
        }
        return instance;
    }

    public synchronized void enqueueUniqueWork(String uniqueName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        // The policy is ignored, so the old work is always cancelled as REPLACE does, and REPLACE
        // is the only policy defined here.
        cancel(uniqueName);
        schedule(uniqueName, request);
        keep(uniqueName, request, System.currentTimeMillis() + request.initialDelayMs);
    }

    private void schedule(String uniqueName, OneTimeWorkRequest request) {
        Runnable due = () -> start(uniqueName, request);
        pending.put(uniqueName, request);
        dueTasks.put(uniqueName, due);
        main.postDelayed(due, request.initialDelayMs);
    }

    private void keep(String uniqueName, OneTimeWorkRequest request, long dueAtMs) {
        try {
            JSONObject json = new JSONObject().put("worker", request.workerClass.getName()).put("tags", new JSONArray(request.tags))
                    .put("due", dueAtMs).put("batteryNotLow", request.constraints.requiresBatteryNotLow);
            if (request.constraints.requiredNetworkType != null) {
                json.put("network", request.constraints.requiredNetworkType.name());
            }
            store.edit().putString(uniqueName, json.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The work kept by an earlier process, each due at its wall-clock time (at once if that has passed). */
    @SuppressWarnings("unchecked")
    private void restore() {
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            try {
                JSONObject json = new JSONObject((String) entry.getValue());
                Constraints.Builder constraints = new Constraints.Builder().setRequiresBatteryNotLow(json.getBoolean("batteryNotLow"));
                if (json.has("network")) {
                    constraints.setRequiredNetworkType(NetworkType.valueOf(json.getString("network")));
                }
                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder((Class<? extends Worker>) Class.forName(json.getString("worker")))
                        .setInitialDelay(Math.max(0L, json.getLong("due") - System.currentTimeMillis()), TimeUnit.MILLISECONDS)
                        .setConstraints(constraints.build());
                JSONArray tags = json.getJSONArray("tags");
                for (int i = 0; i < tags.length(); i++) {
                    builder.addTag(tags.getString(i));
                }
                schedule(entry.getKey(), builder.build());
            } catch (JSONException | ClassNotFoundException e) {
                Log.e("WM-Schedulers", "Kept work " + entry.getKey() + " can't be restored", e);
                store.edit().remove(entry.getKey()).apply();
            }
        }
    }

    /**
     * Only pending work is dropped here and a running doWork is not stopped, while WorkManager
     * also marks running work cancelled and stops its worker.
     */
    public synchronized void cancelAllWorkByTag(String tag) {
        for (Map.Entry<String, OneTimeWorkRequest> entry : new ArrayList<>(pending.entrySet())) {
            if (entry.getValue().tags.contains(tag)) {
                cancel(entry.getKey());
            }
        }
    }

    /** The request waiting under the unique name, or null. */
    public synchronized OneTimeWorkRequest getPendingWork(String uniqueName) {
        // WorkManager has no such method; it reports work through getWorkInfosForUniqueWork
        // instead.
        return pending.get(uniqueName);
    }

    private void cancel(String uniqueName) {
        store.edit().remove(uniqueName).apply();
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
        cancel(uniqueName);
        executor.execute(() -> {
            try {
                // Workers are built from a one-argument Context constructor here, while
                // WorkManager's default factory calls the (Context, WorkerParameters) constructor.
                Worker worker = request.workerClass.getConstructor(Context.class).newInstance(context);
                worker.doWork();
            } catch (Throwable e) {
                Log.e("WM-WorkerWrapper", "Work " + uniqueName + " failed", e);
            }
        });
    }
}
