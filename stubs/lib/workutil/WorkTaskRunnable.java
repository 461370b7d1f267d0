// Compile-only stand-in for WorkManager's StopWorkRunnable, built by the library code that R8
// merged into ConversationReader; the stand-in stops nothing.
package workutil;

public final class WorkTaskRunnable implements Runnable {
    public WorkTaskRunnable(workrt.WorkProcessor processor, workrt.WorkToken token, boolean stopInForeground, int reason) {
    }

    @Override
    public void run() {
    }
}
