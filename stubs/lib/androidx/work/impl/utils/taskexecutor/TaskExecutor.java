// Compile-only stand-in for WorkManager's TaskExecutor (its serial executor), used by the library
// code that R8 merged into ConversationReader.
package androidx.work.impl.utils.taskexecutor;

import androidx.work.impl.utils.SerialExecutorImpl;

public class TaskExecutor {
    public SerialExecutorImpl serialExecutor = new SerialExecutorImpl();
}
