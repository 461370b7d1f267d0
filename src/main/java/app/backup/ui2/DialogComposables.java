/*
 * Abstract holder of two shared wrappers, built at class load, over
 * BackupScreenLambda.NOT_NOW_LABEL and OPEN_SETTING_LABEL, each under its own fixed key.
 */
package app.backup.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DialogComposables {
    public static final ComposableLambdaImpl notNowLabel = new ComposableLambdaImpl(330646678, BackupScreenLambda.NOT_NOW_LABEL, false);
    public static final ComposableLambdaImpl openSettingLabel = new ComposableLambdaImpl(-622370039, BackupScreenLambda.OPEN_SETTING_LABEL, false);
}
