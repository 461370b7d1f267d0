package app.backup.ui2;

import R.a_2;

/**
 * Abstract holder of four static wrappers over list contents. Each pairs a distinct int with
 * false.
 */
public abstract class ListComposables {
    public static final a_2 listOneComposable = new a_2(-1578524271, BackupScreenLambda.SET_SCHEDULE_LABEL, false);
    public static final a_2 listTwoComposable = new a_2(1255323346, BackupScreenLambda.EDIT_LABEL, false);
    public static final a_2 listThreeComposable = new a_2(-1391970705, BackupScreenLambda.SECOND_CANCEL_TEXT_LABEL, false);
    public static final a_2 listFourComposable = new a_2(210221231, BackupScreenLambda.SAVE_LABEL, false);
}
