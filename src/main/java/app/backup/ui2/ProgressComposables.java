package app.backup.ui2;

import R.a_2;

/**
 * Abstract holder of two static wrappers over progress contents, each with a different int.
 */
public abstract class ProgressComposables {
    public static final a_2 progressOneComposable = new a_2(-464851745, BackupScreenLambda.PERMISSIONS_CONTENT, false);
    public static final a_2 progressTwoComposable = new a_2(309309192, BackupScreenLambda.CONTINUE_LABEL, false);
}
