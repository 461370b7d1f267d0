// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda under the name the decompiled code calls.
package R;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ComposerImpl;

public final class f_2 {
    private f_2() {}

    public static ComposableLambdaImpl b(int key, Object block, ComposerImpl composer) { return new ComposableLambdaImpl(key, block, true); }
}
