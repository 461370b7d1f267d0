// Stand-in for androidx.compose.material3.IconKt.Icon(ImageVector): records the vector's name.
package androidx.compose.material3;

import androidx.compose.ui.Modifier;

public final class IconKt {
    private IconKt() {}

    public static void Icon(Object imageVector, String contentDescription, Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // contentDescription is not recorded; Compose exposes it to accessibility.
        Modifier.of(modifier).applyTo(((androidx.compose.runtime.ComposerImpl) composer).leaf("Icon", String.valueOf(imageVector)));
    }
}
