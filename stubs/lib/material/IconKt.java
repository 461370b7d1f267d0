// Stand-in for androidx.compose.material3.IconKt.Icon under the name the decompiled code calls; G.r0_2 holds the behaviour.
package material;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class IconKt {
    private IconKt() {}

    public static void Icon(Object imageVector, String contentDescription, V.o_2 modifier, long tint, Composer composer, int changed, int mask) {
        G.r0_2.a(imageVector, contentDescription, modifier, tint, (ComposerImpl) composer, changed, mask);
    }
}
