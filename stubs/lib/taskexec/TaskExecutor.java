// Compile-only stand-in for WorkManager's TaskExecutor (its serial executor), used by the library
// code that R8 merged into ConversationReader.
package taskexec;

public class TaskExecutor {
    public Object serialExecutor = new workutil.SerialExecutor();
}
