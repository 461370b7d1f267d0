/*
 * Abstract holder of nine shared wrappers built at class load; seven wrap BackupScreenLambda
 * content, one wraps a ButtonContent and one wraps a SetupContent.
 */
package app.backup.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsComposables {
    public static final ComposableLambdaImpl forgetPcLabel = new ComposableLambdaImpl(393701027, BackupScreenLambda.FORGET_PC_LABEL, false);
    public static final ComposableLambdaImpl restrictedSettingsHint = new ComposableLambdaImpl(-2018174937, BackupScreenLambda.RESTRICTED_SETTINGS_HINT, false);
    public static final ComposableLambdaImpl fixLabel = new ComposableLambdaImpl(-1395959268, BackupScreenLambda.FIX_LABEL, false);
    public static final ComposableLambdaImpl websiteLabel = new ComposableLambdaImpl(-2045619911, BackupScreenLambda.WEBSITE_LABEL, false);
    public static final ComposableLambdaImpl openWebsiteLabel = new ComposableLambdaImpl(366876276, BackupScreenLambda.OPEN_WEBSITE_LABEL, false);
    public static final ComposableLambdaImpl cancelSmallLabel = new ComposableLambdaImpl(1980500327, BackupScreenLambda.CANCEL_SMALL_LABEL, false);
    public static final ComposableLambdaImpl checkForUpdatesOutlinedLabel = new ComposableLambdaImpl(1251541705, BackupScreenLambda.CHECK_FOR_UPDATES_OUTLINED_LABEL, false);
    /**
     * ButtonContent is a three-argument function, so this content needs a RowScope receiver. Its
     * kind 1 takes the default branch and draws "Not now".
     */
    public static final ComposableLambdaImpl notNowButton = new ComposableLambdaImpl(817036107, ButtonContent.notNowButton, false);
    /**
     * SetupContent kind 4 has no case of its own and reaches default, which draws the
     * install-updates prompt text.
     */
    public static final ComposableLambdaImpl updatesNotice = new ComposableLambdaImpl(401896720, SetupContent.updatesNotice, false);
}
