// Compile-only stand-in for WorkManager's SerialExecutorImpl, used by the library code that R8
// merged into ConversationReader; it runs each task at once.
package workutil;

import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
