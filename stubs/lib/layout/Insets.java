// Stand-in for an (int, int) insets argument of ModifierHelper.applyInsets under the name the decompiled code uses. It places
// nothing.
package layout;

public final class Insets {
    public Insets(int sides, int kind) {}
}
