// Stand-in for androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme: the night
// bit of the Context's configuration.
package androidx.compose.foundation;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.ComposerImpl;

public final class DarkThemeKt {
    private DarkThemeKt() {}

    public static boolean isSystemInDarkTheme(ComposerImpl composer) {
        // Compose reads LocalConfiguration here rather than the Context's resources.
        android.content.Context ctx = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        return (ctx.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}
