/*
 * Compose lambda whose invoke(composer, changed) draws one of two things, chosen by kind. Kind 0
 * reads MainActivity's theme mode and resolves it to dark or light. It keeps a remembered
 * DarkThemeEffect in step through DisposableEffect and wraps a PairingHost in AppTheme. Any other
 * kind shows the short localized name of a DayOfWeek as text. Both paths skip their work when
 * Compose reports unchanged inputs and the composer is skipping.
 */
package app.backup.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.TextKt;


import co.quatero.droidvault.MainActivity;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;

public final class ThemeComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object arg;

    /**
     * arg is a MainActivity for kind 0 and a DayOfWeek for any other kind; any other type fails
     * with ClassCastException inside invoke.
     */
    public ThemeComposable(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0 -> {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = ((Number) p2).intValue();
                {
                    // Only the low two bits of changed are tested. The work below is skipped only
                    // when they equal 2 and composer.getSkipping() is also true.
                    boolean skippable = (changed & 3) == 2;
                    if (skippable && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        final MainActivity activity = (MainActivity) arg;
                        final androidx.compose.runtime.ParcelableSnapshotMutableState themeState = activity.themeMode;
                        // Reading the snapshot state during composition makes this lambda
                        // recompose when the theme mode changes.
                        final app.data.BackupInfoState themeMode = (app.data.BackupInfoState) themeState.getValue();
                        composer.startReplaceableGroup(366943793);
                        boolean darkTheme;
                        // SYSTEM follows the device setting, while LIGHT and DARK are fixed; any
                        // other value, null included, throws NoWhenBranchMatchedException.
                        if (themeMode == app.data.BackupInfoState.SYSTEM) {
                            darkTheme = DarkThemeKt.isSystemInDarkTheme(composer);
                        } else if (themeMode == app.data.BackupInfoState.LIGHT) {
                            darkTheme = false;
                        } else if (themeMode == app.data.BackupInfoState.DARK) {
                            darkTheme = true;
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // Each startReplaceableGroup must be closed by end(false) before the next
                        // group starts, so the two must stay paired.
                        composer.end(false);

                        composer.startReplaceableGroup(366957710);
                        // Both changedInstance and changed are always called because of the non-short-circuit |.
                        // Writing || would skip changed whenever activityChanged is true.
                        boolean activityChanged = composer.changedInstance(activity);
                        boolean darkChanged = composer.changed(darkTheme);

                        Object effect = composer.rememberedValue();
                        // A new DarkThemeEffect replaces the stored one when either check is true
                        // or the slot still holds Composer.Empty. Otherwise the stored effect is reused.
                        if (activityChanged | darkChanged || effect == Composer.Empty) {
                            effect = new DarkThemeEffect(activity, darkTheme);
                            composer.updateRememberedValue(effect);
                        }
                        kotlin.jvm.functions.Function1 effectBlock = (kotlin.jvm.functions.Function1) effect;
                        composer.end(false);

                        // The effect is keyed on darkTheme, so it is disposed and run again
                        // whenever the resolved theme flips.
                        EffectsKt.DisposableEffect(darkTheme, effectBlock, composer);

                        // The content gets the same themeState the theme was read from above.
                        PairingHost content = new PairingHost(activity, 0, themeState);

                        T1.ThemeKt.AppTheme(darkTheme, ComposableLambdaKt.rememberComposableLambda(676365327, content, composer), composer, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            default -> {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = ((Number) p2).intValue();
                {
                    // This is the same skip test as in kind 0: only the low two bits equal to 2,
                    // together with a skipping composer, bypass the work.
                    int flags = changed & 3;
                    if (flags == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        DayOfWeek dayOfWeek = (DayOfWeek) arg;
                        TextStyle style = TextStyle.SHORT;
                        Locale locale = Locale.getDefault();
                        // Example: MONDAY with an English default locale yields Mon.
                        String displayName = dayOfWeek.getDisplayName(style, locale);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");

                        TextKt.Text(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    // Both branches return Unit because Function2 must return a value.
                    return kotlin.Unit.INSTANCE;
                }
            }

        }
    }

}
