package app.backup.ui2;

import R.a_2;

/**
 * Abstract holder of nine shared wrappers built at class load. All of the ints here are distinct.
 */
public abstract class SettingsComposables {
    public static final a_2 settingOneComposable = new a_2(393701027, BackupScreenLambda.settingOneContent, false);
    public static final a_2 settingTwoComposable = new a_2(-2018174937, BackupScreenLambda.settingTwoContent, false);
    public static final a_2 settingThreeComposable = new a_2(-1395959268, BackupScreenLambda.settingThreeContent, false);
    public static final a_2 settingFourComposable = new a_2(-2045619911, BackupScreenLambda.settingFourContent, false);
    public static final a_2 settingFiveComposable = new a_2(366876276, BackupScreenLambda.settingFiveContent, false);
    public static final a_2 settingSixComposable = new a_2(1980500327, BackupScreenLambda.settingSixContent, false);
    public static final a_2 settingSevenComposable = new a_2(1251541705, BackupScreenLambda.settingSevenContent, false);
    /**
     * Entries eight and nine reuse ButtonContent kind 1 and SetupContent kind 4 rather than
     * BackupScreenLambda contents.
     */
    public static final a_2 settingEightComposable = new a_2(817036107, ButtonContent.notNowButton, false);
    public static final a_2 settingNineComposable = new a_2(401896720, SetupContent.updatesNotice, false);
}
