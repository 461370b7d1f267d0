// Stand-in for androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme under the name the decompiled code calls: the night
// bit of the Context's configuration.
package F1;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.ComposerImpl;

public final class TransferUiUtils {
    private TransferUiUtils() {}

    public static boolean isSystemInDarkTheme(ComposerImpl composer) {
        android.content.Context ctx = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        return (ctx.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}
