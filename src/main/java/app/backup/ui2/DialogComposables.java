package app.backup.ui2;

import R.a_2;

/**
 * Abstract holder of two static wrappers over dialog contents, each with a different int.
 */
public abstract class DialogComposables {
    public static final a_2 dialogOneComposable = new a_2(330646678, BackupScreenLambda.NOT_NOW_LABEL, false);
    public static final a_2 dialogTwoComposable = new a_2(-622370039, BackupScreenLambda.OPEN_SETTING_LABEL, false);
}
