/*
 * Abstract holder of two wrappers built at class load: SetupContent kind 0, the tab preview, and
 * kind 1, the header block.
 */
package app.backup.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SetupComposables {
    public static final ComposableLambdaImpl tabBarPreview = new ComposableLambdaImpl(-165961269, SetupContent.tabBarPreview, false);
    public static final ComposableLambdaImpl appHeader = new ComposableLambdaImpl(-65252742, SetupContent.appHeader, false);
}
