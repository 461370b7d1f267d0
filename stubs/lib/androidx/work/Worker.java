// Stand-in for WorkManager's androidx.work.Worker (with ListenableWorker's application context, which the app reads
// as the field applicationContext, and its Result): WorkManager's stand-in (androidx.work.WorkManager) builds the worker with the
// application context and calls doWork() on a background thread when its request is due.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    /** The application context (ListenableWorker.getApplicationContext()). */
    public final Context applicationContext;

    public Worker(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public final Context getApplicationContext() {
        return applicationContext;
    }

    public abstract Result doWork();

    /** ListenableWorker.Result: how the work ended. */
    public static final class Result {
        private static final Result SUCCESS = new Result();

        private Result() {
        }

        public static Result success() {
            return SUCCESS;
        }
    }
}
