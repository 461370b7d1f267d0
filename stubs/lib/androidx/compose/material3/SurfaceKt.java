// Stand-in for androidx.compose.material3.SurfaceKt.Surface (a plain call: modifier, content, composer, changed; no name for it in the first commit):
// records a Surface node and composes its content (given the one scope object, r.f0_2.a).
package androidx.compose.material3;

public final class SurfaceKt {
    private SurfaceKt() {}

    public static void Surface(V.o_2 modifier, Object content, J.p_2 composer, int changed) { composer.container("Surface", modifier, content); }
}
