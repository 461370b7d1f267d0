// Stand-in for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn (a plain call: modifier, content, composer, changed; no name for it in the first commit):
// records a LazyColumn node and composes its content, all items at once (given the one scope object, r.f0_2.a).
package androidx.compose.foundation.lazy;

public final class LazyDslKt {
    private LazyDslKt() {}

    public static void LazyColumn(V.o_2 modifier, Object content, J.p_2 composer, int changed) { composer.container("LazyColumn", modifier, content); }
}
