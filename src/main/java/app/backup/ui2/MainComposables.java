/*
 * Abstract holder of nine shared wrappers built at class load; seven wrap BackupScreenLambda label
 * content and two wrap SetupContent instances.
 */
package app.backup.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MainComposables {
    public static final ComposableLambdaImpl stopBackupLabel = new ComposableLambdaImpl(-380558941, BackupScreenLambda.STOP_BACKUP_LABEL, false);
    public static final ComposableLambdaImpl cancelOutlinedLabel = new ComposableLambdaImpl(1992888981, BackupScreenLambda.CANCEL_OUTLINED_LABEL, false);
    public static final ComposableLambdaImpl secondCancelOutlinedLabel = new ComposableLambdaImpl(-207609527, BackupScreenLambda.SECOND_CANCEL_OUTLINED_LABEL, false);
    public static final ComposableLambdaImpl backUpAgainLabel = new ComposableLambdaImpl(-185220760, BackupScreenLambda.BACK_UP_AGAIN_LABEL, false);
    public static final ComposableLambdaImpl checkForUpdatesLabel = new ComposableLambdaImpl(-699183519, BackupScreenLambda.CHECK_FOR_UPDATES_LABEL, false);
    /**
     * Wraps SetupContent kind 2, which draws the fixed text "Pairing code" with default styling.
     */
    public static final ComposableLambdaImpl pairingLabel = new ComposableLambdaImpl(1060692104, SetupContent.pairingLabel, false);
    /**
     * Wraps SetupContent kind 3, which draws one fixed literal string; no live value is read, so
     * the shown text never changes at runtime.
     */
    public static final ComposableLambdaImpl pairingAddress = new ComposableLambdaImpl(-1979493175, SetupContent.pairingAddress, false);
    public static final ComposableLambdaImpl connectOutlinedLabel = new ComposableLambdaImpl(-1884064354, BackupScreenLambda.CONNECT_OUTLINED_LABEL, false);
    public static final ComposableLambdaImpl connectLabel = new ComposableLambdaImpl(-380709897, BackupScreenLambda.CONNECT_LABEL, false);
}
