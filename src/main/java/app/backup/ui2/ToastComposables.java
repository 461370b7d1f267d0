package app.backup.ui2;

import R.a_2;

/**
 * Abstract holder of four static wrappers built once at class load. Each int differs from the
 * others here.
 */
public abstract class ToastComposables {
    public static final a_2 toastOneComposable = new a_2(432823161, BackupScreenLambda.DOWNLOAD_AND_INSTALL_LABEL, false);
    public static final a_2 toastTwoComposable = new a_2(785224975, BackupScreenLambda.LATER_LABEL, false);
    public static final a_2 toastThreeComposable = new a_2(123087555, BackupScreenLambda.UPDATE_LABEL, false);
    public static final a_2 toastFourComposable = new a_2(-897943434, BackupScreenLambda.OPEN_SETTING_TEXT_LABEL, false);
}
