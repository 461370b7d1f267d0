/*
 * Abstract holder of four shared wrappers over BackupScreenLambda label content, built at class
 * load, each passing false as the third argument.
 */
package app.backup.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ListComposables {
    public static final ComposableLambdaImpl setScheduleLabel = new ComposableLambdaImpl(-1578524271, BackupScreenLambda.SET_SCHEDULE_LABEL, false);
    public static final ComposableLambdaImpl editLabel = new ComposableLambdaImpl(1255323346, BackupScreenLambda.EDIT_LABEL, false);
    /**
     * Wraps SECOND_CANCEL_TEXT_LABEL, a different constant and key from
     * ErrorComposables.cancelTextLabel.
     */
    public static final ComposableLambdaImpl secondCancelTextLabel = new ComposableLambdaImpl(-1391970705, BackupScreenLambda.SECOND_CANCEL_TEXT_LABEL, false);
    public static final ComposableLambdaImpl saveLabel = new ComposableLambdaImpl(210221231, BackupScreenLambda.SAVE_LABEL, false);
}
