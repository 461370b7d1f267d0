// Stand-in for androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme: the night
// bit of the Context's configuration.
package androidx.compose.foundation;

public final class DarkThemeKt {
    private DarkThemeKt() {}

    public static boolean isSystemInDarkTheme(J.p_2 composer) {
        android.content.Context ctx = (android.content.Context) composer.k(platform.PlatformLocals.localContext);
        return (ctx.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}
