// Compile-only stand-in for Compose UI's PointerId equality, called by the library code that R8
// merged into ConversationReader.
package pointer;

public final class PointerIds {
    private PointerIds() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
