// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda under the name the decompiled code calls.
package lambdas;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}

    public static R.a_2 composableLambda(int key, Object block, Composer composer) { return new R.a_2(key, block, true); }
}
