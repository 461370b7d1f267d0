// Compile-only stand-in for Compose runtime-saveable's Saver, one of the library roles that R8
// merged into ConversationReader.
package saving;

public interface ValueSaver {
    Object save(SaveScope scope, Object value);
}
