// Compile-only stand-in for WorkManager's StopWorkRunnable, built by the library code that R8
// merged into ConversationReader; the stand-in stops nothing.
package workutil;

public final class WorkTaskRunnable implements Runnable {
    public final workrt.WorkProcessor processor;
    public final workrt.WorkToken token;
    public final boolean stopInForeground;
    public final int reason;

    public WorkTaskRunnable(workrt.WorkProcessor processor, workrt.WorkToken token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
    }
}
