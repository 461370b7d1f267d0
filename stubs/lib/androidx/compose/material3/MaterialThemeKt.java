// Stand-in for androidx.compose.material3.MaterialThemeKt.MaterialTheme: the content is composed; nothing reads the colour
// scheme (nothing measures or draws here).
package androidx.compose.material3;

import androidx.compose.runtime.ComposerImpl;

public final class MaterialThemeKt {
    private MaterialThemeKt() {}

    public static void MaterialTheme(ColorScheme colorScheme, Object content, ComposerImpl composer, int changed) {
        composer.invoke(content, null, 0);
    }
}
