package app.backup.ui2;

import R.a_2;

/**
 * Abstract holder of nine shared wrappers, each pairing a distinct int with one content object and
 * false.
 */
public abstract class MainComposables {
    public static final a_2 entryOneComposable = new a_2(-380558941, BackupScreenLambda.STOP_BACKUP_LABEL, false);
    public static final a_2 entryTwoComposable = new a_2(1992888981, BackupScreenLambda.CANCEL_OUTLINED_LABEL, false);
    public static final a_2 entryThreeComposable = new a_2(-207609527, BackupScreenLambda.SECOND_CANCEL_OUTLINED_LABEL, false);
    public static final a_2 entryFourComposable = new a_2(-185220760, BackupScreenLambda.BACK_UP_AGAIN_LABEL, false);
    public static final a_2 entryFiveComposable = new a_2(-699183519, BackupScreenLambda.CHECK_FOR_UPDATES_LABEL, false);
    /**
     * Entries six and seven reuse SetupContent kinds 2 and 3 instead of BackupScreenLambda
     * contents.
     */
    public static final a_2 entrySixComposable = new a_2(1060692104, SetupContent.pairingLabel, false);
    public static final a_2 entrySevenComposable = new a_2(-1979493175, SetupContent.pairingAddress, false);
    public static final a_2 entryEightComposable = new a_2(-1884064354, BackupScreenLambda.CONNECT_OUTLINED_LABEL, false);
    public static final a_2 entryNineComposable = new a_2(-380709897, BackupScreenLambda.CONNECT_LABEL, false);
}
