// Compile-only stand-in for WorkManager's SerialExecutorImpl, used by the library code that R8
// merged into ConversationReader; it runs each task at once.
package androidx.work.impl.utils;

import java.util.concurrent.Executor;

public class SerialExecutorImpl implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
