// Stand-in for the indeterminate androidx.compose.material3.CircularProgressIndicator under the name the decompiled code calls.
package material;

import androidx.compose.runtime.Composer;

public final class LoadingIndicator {
    private LoadingIndicator() {}

    public static void indicator(float strokeWidth, int strokeCap, int changed, long color, long trackColor, Composer composer, V.o_2 modifier) {
        G.P1_2.record("CircularProgressIndicator", null, modifier, composer);
    }
}
