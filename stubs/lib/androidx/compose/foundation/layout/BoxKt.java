// Stand-in for androidx.compose.foundation.layout.BoxKt.Box (a plain call: modifier, content, composer, changed; no name for it in the first commit):
// records a Box node and composes its content (given the one scope object, r.f0_2.a).
package androidx.compose.foundation.layout;

public final class BoxKt {
    private BoxKt() {}

    public static void Box(V.o_2 modifier, Object content, J.p_2 composer, int changed) { composer.container("Box", modifier, content); }
}
