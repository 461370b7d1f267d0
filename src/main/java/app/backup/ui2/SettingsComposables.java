package app.backup.ui2;

import R.a_2;

/**
 * Abstract holder of nine shared wrappers built at class load. All of the ints here are distinct.
 */
public abstract class SettingsComposables {
    public static final a_2 settingOneComposable = new a_2(393701027, BackupScreenLambda.FORGET_PC_LABEL, false);
    public static final a_2 settingTwoComposable = new a_2(-2018174937, BackupScreenLambda.RESTRICTED_SETTINGS_HINT, false);
    public static final a_2 settingThreeComposable = new a_2(-1395959268, BackupScreenLambda.FIX_LABEL, false);
    public static final a_2 settingFourComposable = new a_2(-2045619911, BackupScreenLambda.WEBSITE_LABEL, false);
    public static final a_2 settingFiveComposable = new a_2(366876276, BackupScreenLambda.OPEN_WEBSITE_LABEL, false);
    public static final a_2 settingSixComposable = new a_2(1980500327, BackupScreenLambda.CANCEL_SMALL_LABEL, false);
    public static final a_2 settingSevenComposable = new a_2(1251541705, BackupScreenLambda.CHECK_FOR_UPDATES_OUTLINED_LABEL, false);
    /**
     * Entries eight and nine reuse ButtonContent kind 1 and SetupContent kind 4 rather than
     * BackupScreenLambda contents.
     */
    public static final a_2 settingEightComposable = new a_2(817036107, ButtonContent.notNowButton, false);
    public static final a_2 settingNineComposable = new a_2(401896720, SetupContent.updatesNotice, false);
}
