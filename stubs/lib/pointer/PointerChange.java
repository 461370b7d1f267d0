// Compile-only stand-in for Compose UI's PointerInputEventData (id and pressed), read by the
// library code that R8 merged into ConversationReader.
package pointer;

public class PointerChange {
    public long id;
    public boolean pressed;
}
