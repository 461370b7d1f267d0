/*
 * Abstract holder of four shared wrappers over BackupScreenLambda label content, built at class
 * load, each with a distinct fixed key and false as the third argument.
 */
package app.backup.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ToastComposables {
    public static final ComposableLambdaImpl downloadAndInstallLabel = new ComposableLambdaImpl(432823161, BackupScreenLambda.DOWNLOAD_AND_INSTALL_LABEL, false);
    public static final ComposableLambdaImpl laterLabel = new ComposableLambdaImpl(785224975, BackupScreenLambda.LATER_LABEL, false);
    public static final ComposableLambdaImpl updateLabel = new ComposableLambdaImpl(123087555, BackupScreenLambda.UPDATE_LABEL, false);
    /**
     * Separate from DialogComposables.openSettingLabel: this one wraps OPEN_SETTING_TEXT_LABEL
     * under a different key.
     */
    public static final ComposableLambdaImpl openSettingTextLabel = new ComposableLambdaImpl(-897943434, BackupScreenLambda.OPEN_SETTING_TEXT_LABEL, false);
}
