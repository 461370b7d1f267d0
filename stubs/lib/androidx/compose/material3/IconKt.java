// Stand-in for androidx.compose.material3.IconKt.Icon(ImageVector) (as the decompiled code calls it): records the vector's name.
package androidx.compose.material3;

public final class IconKt {
    private IconKt() {}

    public static void Icon(Object imageVector, String contentDescription, V.o_2 modifier, long tint, compose.Composer composer, int changed, int mask) {
        app.flow.ComposeModifiers.of(modifier).applyTo(((J.p_2) composer).leaf("Icon", String.valueOf(imageVector)));
    }
}
