package app.backup.ui2;

import R.a_2;

/**
 * Abstract holder of static wrappers for SetupContent kinds 0 and 1, built once at class load.
 */
public abstract class SetupComposables {
    public static final a_2 placeholderComposable = new a_2(-165961269, SetupContent.placeholderText, false);
    public static final a_2 homeComposable = new a_2(-65252742, SetupContent.homeScreen, false);
}
