// Compile-only stand-in for an unidentified text-input library type that a method of the library
// code R8 merged into ConversationReader returns.
package app.sms;

public final class EditorValueResult {
}
