package app.backup.ui2;

import R.a_2;

/**
 * Abstract holder of one shared wrapper over BackupScreenLambda.DESKTOP_HINT_CONTENT, built at class load.
 */
public abstract class InfoComposables {
    public static final a_2 infoComposable = new a_2(-1137996163, BackupScreenLambda.DESKTOP_HINT_CONTENT, false);
}
