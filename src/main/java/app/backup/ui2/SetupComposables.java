package app.backup.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract holder of static wrappers for SetupContent kinds 0 and 1, built once at class load.
 */
public abstract class SetupComposables {
    public static final ComposableLambdaImpl placeholderComposable = new ComposableLambdaImpl(-165961269, SetupContent.placeholderText, false);
    public static final ComposableLambdaImpl homeComposable = new ComposableLambdaImpl(-65252742, SetupContent.homeScreen, false);
}
