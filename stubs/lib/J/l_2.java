// Stand-in for androidx.compose.runtime.Composer.Companion (Empty, the value of a slot not yet remembered) under the name the
// decompiled code uses.
package J;

public final class l_2 {
    public static final V_2 a = new V_2("Empty");

    private l_2() {}
}
