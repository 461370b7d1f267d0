// Stand-in for androidx.compose.material3.IconKt.Icon(ImageVector) under the name the decompiled code calls: records the vector's name.
package G;

import androidx.compose.runtime.ComposerImpl;

public final class r0_2 {
    private r0_2() {}

    public static void a(Object imageVector, String contentDescription, V.o_2 modifier, long tint, ComposerImpl composer, int changed, int mask) {
        app.flow.ComposeModifiers.of(modifier).applyTo(composer.leaf("Icon", String.valueOf(imageVector)));
    }
}
