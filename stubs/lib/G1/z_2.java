// Stand-in for R8-merged compose-ui members under the name the code calls: b0 = Int.sp (a TextUnit as a long),
// h = foundation's Image(painter), and b, the backing field of Icons.Filled.Info.
package G1;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class z_2 {
    public static androidx.compose.ui.graphics.vector.ImageVector b;

    private z_2() {}

    public static long b0(int value) { return value; }

    public static void h(Object painter, Modifier modifier, Object contentDescription, Object alignment, float alpha, Object colorFilter, ComposerImpl composer, int changed) {
        composer.leaf("Image", String.valueOf(painter));
    }
}
