// Stand-in for the R8-merged modifier factory handed to Modifier.composed (ComposedModifierKt.composed) under the name the code calls.
package r;

public final class J_2 {
    public final int kind;

    public J_2(int kind, int arg) {
        this.kind = kind;
    }
}
