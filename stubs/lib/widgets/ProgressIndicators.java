// Stand-in for LinearProgressIndicator (IconButton: determinate; ProgressIndicator: indeterminate) under the name the decompiled
// code calls; G.P1_2 holds the behaviour.
package widgets;

import androidx.compose.runtime.Composer;

@SuppressWarnings("rawtypes")
public final class ProgressIndicators {
    private ProgressIndicators() {}

    public static void IconButton(kotlin.jvm.functions.Function0 progress, V.o_2 modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator,
                                  Composer composer, int changed) {
        G.P1_2.record("LinearProgressIndicator", progress, modifier, composer);
    }

    public static void ProgressIndicator(float gapSize, int strokeCap, int changed, long color, long trackColor, Composer composer, V.o_2 modifier) {
        G.P1_2.record("LinearProgressIndicator", null, modifier, composer);
    }
}
