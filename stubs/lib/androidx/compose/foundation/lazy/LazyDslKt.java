// Stand-in for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn (a plain call: modifier, content, composer, changed):
// records a LazyColumn node and composes its content, all items at once. The content is the LazyListScope DSL (a Function1 over
// s.f_2, as app.data.DispatchLambda kind 1 is): each item of each interval it adds is composed in its own group. A composable
// content (Function2/3) is composed as is (given the one scope object, RowScopeInstance.INSTANCE).
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

@SuppressWarnings("rawtypes")
public final class LazyDslKt {
    private LazyDslKt() {}

    public static void LazyColumn(Modifier modifier, Object content, ComposerImpl composer, int changed) {
        if (!(content instanceof kotlin.jvm.functions.Function1)) {
            composer.container("LazyColumn", modifier, content);
            return;
        }
        s.f_2 scope = new s.f_2();
        ((kotlin.jvm.functions.Function1) content).invoke(scope);
        composer.container("LazyColumn", modifier, (kotlin.jvm.functions.Function3) (s, c, ch) -> {
            for (Object o : ((L.d_2) scope.a.e).items) {
                t.h_2 interval = (t.h_2) o;
                Object item = ((z.s_2) interval.value).item;
                Object block = item instanceof ComposableLambdaImpl ? ((ComposableLambdaImpl) item).block : item;
                for (int i = 0; i < interval.size; i++) {
                    composer.start(interval.startIndex + i);
                    ((kotlin.jvm.functions.Function4) block).invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, interval.startIndex + i, composer, 0);
                    composer.end();
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
