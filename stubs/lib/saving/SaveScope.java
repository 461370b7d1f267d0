// Compile-only stand-in for Compose runtime-saveable's SaverScope, passed to the Saver role that R8
// merged into ConversationReader.
package saving;

public interface SaveScope {
}
