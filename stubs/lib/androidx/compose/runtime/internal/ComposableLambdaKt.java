// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda.
package androidx.compose.runtime.internal;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}

    public static R.a_2 rememberComposableLambda(int key, Object block, J.p_2 composer) { return new R.a_2(key, block, true); }
}
