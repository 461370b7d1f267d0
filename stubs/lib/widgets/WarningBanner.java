// Stand-in for foundation's verticalScroll/rememberScrollState and the backing field of Icons.AutoMirrored.Filled.Message
// (messagesIcon) under the name the code calls. Nothing scrolls: the whole content is recorded.
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class WarningBanner {
    public static androidx.compose.ui.graphics.vector.ImageVector messagesIcon;

    private WarningBanner() {}

    public static Modifier verticalScroll(Modifier modifier, Object scrollState) { return Modifier.same(modifier); }

    public static Object rememberScrollState(Composer composer) { return Integer.valueOf(0); }
}
