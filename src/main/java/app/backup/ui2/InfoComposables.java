package app.backup.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract holder of one shared wrapper over BackupScreenLambda.DESKTOP_HINT_CONTENT, built at class load.
 */
public abstract class InfoComposables {
    public static final ComposableLambdaImpl desktopHintContent = new ComposableLambdaImpl(-1137996163, BackupScreenLambda.DESKTOP_HINT_CONTENT, false);
}
