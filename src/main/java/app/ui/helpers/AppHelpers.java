package app.ui.helpers;


import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TabRowKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.backup.state.PairingHost;
import app.backup.ui2.ConnectionState;
import app.backup.ui2.OptionItem;
import app.backup.ui2.SetupComposables;

import sync.transfer.ThemeTokens;

/** The app's frame: the tab row over the selected tab's screen. */
public final class AppHelpers {
    /** The library's Calls icon (Filled.Call), built once by BackupScreenKt. */
    public static ImageVector callIcon;

    private AppHelpers() {
    }

    /**
     * The app's header (SetupContent kind 1), the tab bar (PairingHost kind 1 draws it through
     * TabBarContent), then content with the selected tab as its receiver (PairingScreenContent
     * kind 0 picks the tab's screen).
     */
    public static final void TabRowWithBackground(ConnectionState selectedTab, l2.c_2 onTabSelected, R.a_2 content, J.p_2 composer, int changed) {
        composer.Q(-1303586240);
        ColumnKt.Column(null, R.f_2.b(-1811296367, (l2.f_2) (scope, c, ch) -> {
            J.p_2 columnComposer = (J.p_2) c;
            columnComposer.invoke(SetupComposables.homeComposable, null, 0);
            new PairingHost(selectedTab, 1, onTabSelected).f(columnComposer, 0);
            content.e(selectedTab, columnComposer, 0);
            return W1.n_2.a;
        }, composer), composer, 0);
        composer.p(false);
    }

    /** One tab per ConnectionState, the selected one marked; a tap hands its tab to onTabSelected. */
    public static final void TabBarContent(ConnectionState selectedTab, l2.c_2 onTabSelected, J.p_2 composer, int changed) {
        composer.Q(1534790427);
        TabRowKt.TabRow(selectedTab.ordinal(), null, R.f_2.b(-1001385030, (l2.e_2) (c, ch) -> {
            J.p_2 rowComposer = (J.p_2) c;
            for (Object entry : ConnectionState.getEntries()) {
                ConnectionState tab = (ConnectionState) entry;
                rowComposer.Q(tab.ordinal());
                TabKt.Tab(tab == selectedTab, new TabClick(onTabSelected, tab), null, R.f_2.b(-1430318150, (l2.e_2) (tc, tch) -> {
                    TextKt.Text(tab.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (J.p_2) tc, 0, 0, 131070);
                    return W1.n_2.a;
                }, rowComposer), rowComposer, 0);
                rowComposer.p(false);
            }
            return W1.n_2.a;
        }, composer), composer, 0);
        composer.p(false);
    }

    /** The tab bar as the app opens it (Backup selected), for previews. */
    public static final void DefaultTabPreview(int changed, J.p_2 composer) {
        composer.Q(-1597180436);
        TabBarContent(ConnectionState.BACKUP, (l2.c_2) tab -> W1.n_2.a, composer, 0);
        composer.p(false);
    }

    /** A tab's onClick. */
    static final class TabClick implements l2.a_2 {
        final l2.c_2 onTabSelected;
        final ConnectionState tab;

        TabClick(l2.c_2 onTabSelected, ConnectionState tab) {
            this.onTabSelected = onTabSelected;
            this.tab = tab;
        }

        @Override
        public Object a() {
            return this.onTabSelected.i(this.tab);
        }
    }

    /** buildList's builder: an empty list that BackupScreenKt fills with its categories. */
    public static lists.ItemList createItemList() {
        return o2.a_2.s();
    }

    /** buildList's end: the filled list, read-only from now on. */
    public static lists.ItemList buildItemList(lists.ItemList list) {
        return o2.a_2.m((Y1.b_2) list);
    }

    /** One choice: its label, marked when it is the chosen one; a tap hands its value to onSelect. */
    public static final void OptionRow(OptionItem item, l2.c_2 onSelect, J.p_2 composer, int changed) {
        OptionRowWithContent(item, onSelect, null, composer, changed);
    }

    /** OptionRow with more content after the label. */
    public static final void OptionRowWithContent(OptionItem item, l2.c_2 onSelect, R.a_2 content, J.p_2 composer, int changed) {
        composer.Q(-1990474327);
        RowKt.Row(ToggleableKt.toggleable(V.l_2.a, item.selected, true, selected -> onSelect.i(item.value)), R.f_2.b(-1232211934, (l2.f_2) (scope, c, ch) -> {
            TextKt.Text(item.label, null, ThemeTokens.titleColor((J.p_2) c), ThemeTokens.fontSize(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (J.p_2) c, 0, 0, 131058);
            if (content != null) {
                content.e(scope, c, 0);
            }
            return W1.n_2.a;
        }, composer), composer, 0);
        composer.p(false);
    }

    /** A thin line between two sections. */
    public static final void SectionDivider(int changed, J.p_2 composer) {
        DividerKt.HorizontalDivider(null, 1, ((app.backup.ui2.BrandColors) composer.k(app.backup.ui2.DiagnosticsTheme.brandColorsKey)).divider, composer, 48);
    }

    /**
     * The security-code confirmation: a bottom sheet (BottomSheetContent variant 0) with the PC's
     * address and code, and the PC it replaces (stored); "Cancel" and dismissing call onCancel,
     * "Back up to this PC" onConfirm.
     */
    public static final void PairingConfirmDialog(co.quatero.droidvault.network.PairingTarget target, app.data.StoredPairing stored,
            functions.ActionCallback onCancel, functions.ActionCallback onConfirm, runtime.UiComposer uiComposer, int changed) {
        J.p_2 composer = (J.p_2) uiComposer.startRestartGroup(-1764466353);
        androidx.compose.material3.ModalBottomSheetKt.ModalBottomSheet(onCancel, null,
                R.f_2.b(-1286398290, new app.backup.ui2.BottomSheetContent(target, stored, onCancel, onConfirm, 0), composer), composer, 0);
        compose.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new app.backup.ui2.MultiCaseComposable(target, stored, onCancel, onConfirm, changed);
        }
    }
}
