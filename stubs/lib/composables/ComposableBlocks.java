// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda under the name the decompiled code calls.
package composables;

import androidx.compose.runtime.Composer;

public final class ComposableBlocks {
    private ComposableBlocks() {}

    public static R.a_2 remember(int key, Object block, Composer composer) { return new R.a_2(key, block, true); }
}
