// Stand-in for an (int, int) insets argument of SystemInsets.applyInsets under the name the code calls. It places
// nothing.
package layout;

public final class Insets {
    public Insets(int sides, int kind) {}
}
