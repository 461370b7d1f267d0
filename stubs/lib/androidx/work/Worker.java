// Compile-only stand-in for WorkManager's androidx.work.Worker (ConversationReader imports it);
// the scheduled-backup issue gives WorkManager a stand-in that runs work.
package androidx.work;

public abstract class Worker {
}
