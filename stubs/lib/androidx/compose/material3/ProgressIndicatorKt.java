// Stand-in for androidx.compose.material3.ProgressIndicatorKt (LinearProgressIndicator determinate and indeterminate, the
// indeterminate CircularProgressIndicator); it records the progress read from the lambda
// (null when indeterminate).
package androidx.compose.material3;

import androidx.compose.ui.Modifier;

@SuppressWarnings("rawtypes")
public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {}

    public static void record(String type, kotlin.jvm.functions.Function0 progress, Object modifier, Object composer) {
        androidx.compose.runtime.ComposerImpl.Node n = ((androidx.compose.runtime.ComposerImpl) composer).leaf(type, null);
        // Progress is read once and not clamped; Compose reads the lambda at draw time and keeps
        // it within 0 to 1.
        if (progress != null) n.progress = ((Number) progress.invoke()).floatValue();
        Modifier.of(modifier).applyTo(n);
    }

    public static void LinearProgressIndicator(kotlin.jvm.functions.Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
                                               Object drawStopIndicator, androidx.compose.runtime.Composer composer, int changed) {
        record("LinearProgressIndicator", progress, modifier, composer);
    }

    public static void LinearProgressIndicator(float gapSize, int strokeCap, int changed, long color, long trackColor, androidx.compose.runtime.Composer composer, Modifier modifier) {
        record("LinearProgressIndicator", null, modifier, composer);
    }

    public static void CircularProgressIndicator(float strokeWidth, int strokeCap, int changed, long color, long trackColor, androidx.compose.runtime.Composer composer, Modifier modifier) {
        record("CircularProgressIndicator", null, modifier, composer);
    }
}
