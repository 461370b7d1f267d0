/*
 * Abstract holder of two shared wrappers, built at class load, over
 * BackupScreenLambda.PERMISSIONS_CONTENT and CONTINUE_LABEL, each with its own fixed key.
 */
package app.backup.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProgressComposables {
    public static final ComposableLambdaImpl permissionsContent = new ComposableLambdaImpl(-464851745, BackupScreenLambda.PERMISSIONS_CONTENT, false);
    public static final ComposableLambdaImpl continueLabel = new ComposableLambdaImpl(309309192, BackupScreenLambda.CONTINUE_LABEL, false);
}
