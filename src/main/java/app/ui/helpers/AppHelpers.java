package app.ui.helpers;

import G.A2_2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.selection.ToggleableKt;

import app.backup.ui2.OptionItem;

import sync.transfer.ThemeTokens;

/** The app's frame and the pieces the screens share. */
public final class AppHelpers {
    /** The library's Calls icon (Filled.Call), built once by BackupScreenKt. */
    public static vector.ImageVector callIcon;

    private AppHelpers() {
    }

    /** buildList's builder: an empty list that BackupScreenKt fills with its categories. */
    public static lists.ItemList createItemList() {
        return new lists.ItemList();
    }

    /** buildList's end: the filled list, read-only from now on. */
    public static lists.ItemList buildItemList(lists.ItemList list) {
        return list.build();
    }

    /** One choice: its label, marked when it is the chosen one; a tap hands its value to onSelect. */
    public static final void OptionRow(OptionItem item, l2.c_2 onSelect, J.p_2 composer, int changed) {
        OptionRowWithContent(item, onSelect, null, composer, changed);
    }

    /** OptionRow with more content after the label. */
    public static final void OptionRowWithContent(OptionItem item, l2.c_2 onSelect, R.a_2 content, J.p_2 composer, int changed) {
        composer.Q(-1990474327);
        RowKt.Row(ToggleableKt.toggleable(V.l_2.a, item.selected, true, selected -> onSelect.i(item.value)), R.f_2.b(-1232211934, (l2.f_2) (scope, c, ch) -> {
            A2_2.b(item.label, null, ThemeTokens.titleColor(c), ThemeTokens.fontSize(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (J.p_2) c, 0, 0, 131058);
            if (content != null) {
                content.e(scope, c, 0);
            }
            return W1.n_2.a;
        }, composer), composer, 0);
        composer.p(false);
    }

    /** A thin line between two sections. */
    public static final void SectionDivider(int changed, J.p_2 composer) {
        G.x0_2.d(null, 1, ((app.backup.ui2.BrandColors) composer.k(T1.ThemeKt.LocalBrandColors)).divider, composer, 48);
    }
}
