package app.backup.ui2;

import R.a_2;

/**
 * Abstract holder of two static wrappers over error contents, each with a different int.
 */
public abstract class ErrorComposables {
    public static final a_2 errorOneComposable = new a_2(430339990, BackupScreenLambda.CANCEL_TEXT_LABEL, false);
    public static final a_2 errorTwoComposable = new a_2(-310166647, BackupScreenLambda.BACK_UP_TO_PC_LABEL, false);
}
