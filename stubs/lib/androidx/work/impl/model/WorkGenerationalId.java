// Compile-only stand-in for WorkManager's WorkGenerationalId, named by the library code that R8
// merged into ConversationReader.
package androidx.work.impl.model;

public class WorkGenerationalId {
}
