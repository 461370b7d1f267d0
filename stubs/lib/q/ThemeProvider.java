// Stand-in for painterResource(app logo) under the name the code calls; an Image of it records this name.
package q;

import androidx.compose.runtime.ComposerImpl;

public final class ThemeProvider {
    private ThemeProvider() {}

    public static Object icon(ComposerImpl composer) { return "app logo"; }
}
