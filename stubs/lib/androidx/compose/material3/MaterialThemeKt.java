// Stand-in for androidx.compose.material3.MaterialThemeKt.MaterialTheme: the colour scheme is kept for whoever reads it
// (nothing measures or draws here), then the content is composed.
package androidx.compose.material3;

public final class MaterialThemeKt {
    public static final J.X0_2 LocalColorScheme = new J.X0_2(() -> ColorSchemeKt.lightColorScheme());

    private MaterialThemeKt() {}

    public static void MaterialTheme(ColorScheme colorScheme, Object content, J.p_2 composer, int changed) {
        composer.provide(LocalColorScheme, colorScheme, content);
    }
}
