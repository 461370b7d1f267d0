package sync.transfer;

import G.A2_2;

import androidx.compose.foundation.layout.ColumnKt;

import app.backup.ui2.BrandColors;
import app.backup.ui2.DiagnosticsTheme;

import app.data.BackupInfoState;
import app.data.StoredPairing;

import app.download.UpdateController;

/** The Settings tab's composables and the screens' shared text and colour values. */
public final class ThemeTokens {
    private ThemeTokens() {
    }

    /**
     * The Settings tab (tab 3). For now only the version. The other parameters are the stored PC
     * with "Forget this PC" (onForget), the theme mode with its chooser (onThemeMode), the
     * permissions section (OptionsSection's six: resumeCount, onRequestPermission,
     * partialMediaAccess, onFixPermissions, showRestrictedHint, onOpenAppSettings), two more
     * settings actions (flag, text, onOpen, onRetry) and the updates card (updater, onCheck, onStop).
     */
    public static final void ScheduleSettingsScreen(StoredPairing pairing, l2.a_2 onForget, BackupInfoState themeMode, l2.c_2 onThemeMode, int resumeCount,
            l2.c_2 onRequestPermission, boolean partialMediaAccess, l2.a_2 onFixPermissions, boolean showRestrictedHint, l2.a_2 onOpenAppSettings,
            boolean flag, String text, l2.a_2 onOpen, l2.a_2 onRetry, String versionName, UpdateController updater, l2.a_2 onCheck,
            l2.a_2 onStop, J.p_2 composer, int changed, int changed2) {
        composer.Q(-2031958203);
        ColumnKt.Column(null, R.f_2.b(1352380313, (l2.f_2) (scope, c, ch) -> {
            J.p_2 columnComposer = (J.p_2) c;
            A2_2.b("Version " + versionName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, columnComposer, 0, 0, 131070);
            return W1.n_2.a;
        }, composer), composer, 0);
        composer.p(false);
    }

    /** A font size in sp (Int.sp). */
    public static final long fontSize(int value) {
        return G1.z_2.b0(value);
    }

    private static BrandColors colors(J.p_2 composer) {
        return (BrandColors) composer.k(DiagnosticsTheme.brandColorsKey);
    }

    /** Card titles. */
    public static final long titleColor(J.p_2 composer) {
        return colors(composer).ink;
    }

    /** Body text under a title. */
    public static final long bodyColor(J.p_2 composer) {
        return colors(composer).slate;
    }

    /** Outlined and text buttons' content. */
    public static final long textButtonColor(J.p_2 composer) {
        return colors(composer).green;
    }

    /** Filled buttons. */
    public static final long buttonColor(J.p_2 composer) {
        return colors(composer).green;
    }
}
