/*
 * Abstract holder of two shared wrappers, built at class load, over
 * BackupScreenLambda.CANCEL_TEXT_LABEL and BACK_UP_TO_PC_LABEL, each with its own fixed key.
 */
package app.backup.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ErrorComposables {
    public static final ComposableLambdaImpl cancelTextLabel = new ComposableLambdaImpl(430339990, BackupScreenLambda.CANCEL_TEXT_LABEL, false);
    public static final ComposableLambdaImpl backUpToPcLabel = new ComposableLambdaImpl(-310166647, BackupScreenLambda.BACK_UP_TO_PC_LABEL, false);
}
