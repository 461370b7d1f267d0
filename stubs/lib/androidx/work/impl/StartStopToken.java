// Compile-only stand-in for WorkManager's StartStopToken, named by the library code that R8 merged
// into ConversationReader.
package androidx.work.impl;

public class StartStopToken {
}
