// Stand-in for androidx.compose.material3.ProgressIndicatorKt (b determinate, c indeterminate LinearProgressIndicator) under the
// name the decompiled code calls; it records the progress read from the lambda (null when indeterminate).
package G;

import androidx.compose.runtime.ComposerImpl;

@SuppressWarnings("rawtypes")
public final class P1_2 {
    private P1_2() {}

    public static void record(String type, kotlin.jvm.functions.Function0 progress, Object modifier, Object composer) {
        ComposerImpl.Node n = ((ComposerImpl) composer).leaf(type, null);
        if (progress != null) n.progress = ((Number) progress.invoke()).floatValue();
        app.flow.ComposeModifiers.of(modifier).applyTo(n);
    }

    public static void b(kotlin.jvm.functions.Function0 progress, V.o_2 modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator,
                         ComposerImpl composer, int changed) {
        record("LinearProgressIndicator", progress, modifier, composer);
    }

    public static void c(float gapSize, int strokeCap, int changed, long color, long trackColor, ComposerImpl composer, V.o_2 modifier) {
        record("LinearProgressIndicator", null, modifier, composer);
    }
}
