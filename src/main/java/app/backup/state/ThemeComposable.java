package app.backup.state;

import F1.TransferUiUtils;
import androidx.compose.material3.TextKt;


import co.quatero.droidvault.MainActivity;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * Two callbacks chosen by kind: 0 draws the MainActivity content under the chosen theme, any other
 * kind draws arg, a DayOfWeek, as a short text label.
 */
public final class ThemeComposable implements l2.Function2 {
    public final int kind;
    public final Object arg;

    public ThemeComposable(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0 -> {
                J.p_2 composer = (J.p_2) p1;
                int changed = ((Number) p2).intValue();
                {
                    // Only the low two bits of changed are tested. The work below is skipped only
                    // when they equal 2 and composer.x() is also true.
                    boolean skippable = (changed & 3) == 2;
                    if (skippable && composer.x()) {
                        composer.L();
                    } else {
                        final MainActivity activity = (MainActivity) arg;
                        final J.i0_2 themeFlow = activity.themeMode;
                        final app.data.BackupInfoState themeMode = (app.data.BackupInfoState) themeFlow.getValue();
                        composer.Q(366943793);
                        boolean darkTheme;
                        // SYSTEM follows the device setting, while LIGHT and DARK override it. Any
                        // other value, including null, throws instead of falling back to a
                        // default.
                        if (themeMode == app.data.BackupInfoState.SYSTEM) {
                            darkTheme = TransferUiUtils.isSystemInDarkTheme(composer);
                        } else if (themeMode == app.data.BackupInfoState.LIGHT) {
                            darkTheme = false;
                        } else if (themeMode == app.data.BackupInfoState.DARK) {
                            darkTheme = true;
                        } else {
                            throw new B2.NoWhenBranchMatchedException();
                        }
                        composer.p(false);

                        Boolean darkTheme1 = darkTheme;

                        composer.Q(366957710);
                        // Both h and g are always called because of the non-short-circuit |.
                        // Writing || would skip g whenever activityChanged is true.
                        boolean activityChanged = composer.h(activity);
                        boolean darkChanged = composer.g(darkTheme);

                        Object effect = composer.G();
                        // A new DarkThemeEffect replaces the stored one when either check is true
                        // or the slot still holds J.l_2.a. Otherwise the stored effect is reused.
                        if (activityChanged | darkChanged || effect == J.l_2.a) {
                            effect = new DarkThemeEffect(activity, darkTheme);
                            composer.Z(effect);
                        }
                        l2.Function1 effectBlock = (l2.Function1) effect;
                        composer.p(false);

                        J.d_2.c(darkTheme1, effectBlock, composer);

                        // The content gets the same themeFlow the theme was read from above.
                        PairingHost content = new PairingHost(activity, 0, themeFlow);

                        T1.ThemeKt.AppTheme(darkTheme, R.f_2.b(676365327, content, composer), composer, 48);
                    }
                    return W1.Unit.a;
                }
            }
            default -> {
                J.p_2 composer = (J.p_2) p1;
                int changed = ((Number) p2).intValue();
                {
                    int flags = changed & 3;
                    if (flags == 2 && composer.x()) {
                        composer.L();
                    } else {
                        DayOfWeek dayOfWeek = (DayOfWeek) arg;
                        TextStyle style = TextStyle.SHORT;
                        // The default locale is read on every call, so the label follows locale
                        // changes. For example, MONDAY with TextStyle.SHORT gives "Mon" in
                        // English.
                        Locale locale = Locale.getDefault();
                        String displayName = dayOfWeek.getDisplayName(style, locale);
                        m2.Intrinsics.d("getDisplayName(...)", displayName);

                        TextKt.Text(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return W1.Unit.a;
                }
            }

        }
    }

}
