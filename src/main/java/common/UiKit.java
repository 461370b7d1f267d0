package common;

import app.backup.ui2.BrandColors;
import app.backup.ui2.DiagnosticsTheme;

/** Text sizes and colours of the cards, read from the theme's BrandColors. */
public final class UiKit {
    private UiKit() {
    }

    /** Int.sp. */
    public static long sp(int value) {
        return G1.z_2.b0(value);
    }

    private static BrandColors colors(Object composer) {
        return (BrandColors) ((J.p_2) composer).k(DiagnosticsTheme.brandColorsKey);
    }

    /** Secondary lines (where a backup went). */
    public static long subtitleColor(Object composer) {
        return colors(composer).slate;
    }

    /** Details (counts, sizes, durations). */
    public static long detailColor(Object composer) {
        return colors(composer).ink;
    }

    /** The faintest text and small icons (times, the Scheduled mark). */
    public static long faintColor(Object composer) {
        return colors(composer).slateLight;
    }

    /** A label and its value on one row (the about card's "App version", "Protocol version"). */
    public static void infoRow(String label, String value, Object uiComposer, int changed) {
        J.p_2 composer = (J.p_2) uiComposer;
        composer.Q(-1526388473);
        androidx.compose.foundation.layout.RowKt.Row(null, R.f_2.b(1133254929, (l2.f_2) (scope, c, ch) -> {
            J.p_2 row = (J.p_2) c;
            G.A2_2.b(label, null, subtitleColor(row), sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, row, 0, 0, 131058);
            G.A2_2.b(value, null, detailColor(row), sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, row, 0, 0, 131058);
            return W1.n_2.a;
        }, composer), composer, 0);
        composer.p(false);
    }
}
