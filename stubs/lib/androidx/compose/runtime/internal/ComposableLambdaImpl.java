// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda that can be called
// as Function2 (composer, changed) or Function3 (scope, composer, changed), whatever its block is.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.ComposerImpl;

@SuppressWarnings("rawtypes")
public final class ComposableLambdaImpl implements ComposableLambda {
    public final int key;
    public final Object block;

    /**
     * tracked is ignored and no recompose scope is recorded for this lambda, unlike Compose; a
     * change recomposes the whole content instead.
     */
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override public Object invoke(Object composer, Object changed) { return invoke(null, composer, changed); }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.start(key);
        try {
            if (block instanceof kotlin.jvm.functions.Function3 && (scope != null || !(block instanceof kotlin.jvm.functions.Function2))) {
                ((kotlin.jvm.functions.Function3) block).invoke(scope, composer, changed);
            } else {
                ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
            }
        } finally {
            c.end();
        }
        return kotlin.Unit.INSTANCE;
    }
}
