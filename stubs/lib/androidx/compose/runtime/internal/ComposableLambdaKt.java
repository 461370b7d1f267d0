// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}

    /**
     * Makes a new lambda on every call instead of remembering it.
     */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) { return new ComposableLambdaImpl(key, block, true); }
}
