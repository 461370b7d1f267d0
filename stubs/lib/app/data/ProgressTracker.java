// Compile-only stand-in for an unidentified library type that a ConversationReader constructor (R8
// merged library code, kind 10) takes.
package app.data;

public class ProgressTracker {
}
