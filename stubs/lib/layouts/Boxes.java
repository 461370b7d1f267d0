// Stand-in for androidx.compose.foundation.layout.BoxKt.Box(modifier) (an empty box) under the name the decompiled code calls.
package layouts;

public final class Boxes {
    private Boxes() {}

    public static void box(V.o_2 modifier, compose.Composer composer, int changed) {
        J.p_2 c = (J.p_2) composer;
        app.flow.ComposeModifiers.of(modifier).applyTo(c.open("Box"));
        c.closeNode();
    }
}
