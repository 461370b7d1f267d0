/*
 * Composable pieces of the app's top-level layout. TabRowWithBackground stacks the header, the tab
 * bar and the chosen screen in one column, and the tab bar is drawn by TabBarContent through
 * PairingHost. A tab click goes through a TabClick that hands its tab to onTabSelected; the caller
 * keeps the selection and passes the new tab back in. Option rows, a themed divider, the pairing
 * confirmation sheet and list-builder helpers are shared by other screens. Each composable opens a
 * composer group on entry and closes it before it returns.
 */
package app.ui.helpers;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TabRowKt;
import app.backup.state.PairingHost;
import app.backup.ui2.ConnectionState;
import app.backup.ui2.OptionItem;
import app.backup.ui2.SetupComposables;
import sync.transfer.ThemeTokens;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;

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
    public static final void TabRowWithBackground(ConnectionState selectedTab, kotlin.jvm.functions.Function1 onTabSelected, ComposableLambdaImpl content, ComposerImpl composer, int changed) {
        // This start is paired with composer.end at the end of the method; an unbalanced group
        // would corrupt the composition's slot table.
        composer.startReplaceableGroup(-1303586240);
        ColumnKt.Column(null, ComposableLambdaKt.rememberComposableLambda(-1811296367, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            ComposerImpl columnComposer = (ComposerImpl) c;
            // The order inside the column is the order on screen: header, tab bar, then the
            // selected screen.
            columnComposer.invoke(SetupComposables.appHeader, null, 0);
            // PairingHost with kind 1 draws the tab bar and gets the same selected tab and
            // callback.
            new PairingHost(selectedTab, 1, onTabSelected).invoke(columnComposer, 0);
            // content receives the selected tab as its first argument, so it can switch screens
            // without keeping its own state.
            content.invoke(selectedTab, columnComposer, 0);
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
        composer.end(false);
    }

    /** One tab per ConnectionState, the selected one marked; a tap hands its tab to onTabSelected. */
    public static final void TabBarContent(ConnectionState selectedTab, kotlin.jvm.functions.Function1 onTabSelected, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(1534790427);
        // TabRow takes the selected index from the ordinal, which equals the tab's position
        // because the tabs are drawn in the order of getEntries.
        TabRowKt.TabRow(selectedTab.ordinal(), null, ComposableLambdaKt.rememberComposableLambda(-1001385030, (kotlin.jvm.functions.Function2) (c, ch) -> {
            ComposerImpl rowComposer = (ComposerImpl) c;
            for (Object entry : ConnectionState.getEntries()) {
                ConnectionState tab = (ConnectionState) entry;
                // Keying each tab's group by its ordinal keeps the remembered slots of every tab
                // apart.
                rowComposer.startReplaceableGroup(tab.ordinal());
                // A new TabClick is built for every tab on each composition and captures that tab,
                // so a tap reports the tab that was drawn.
                TabKt.Tab(tab == selectedTab, new TabClick(onTabSelected, tab), null, ComposableLambdaKt.rememberComposableLambda(-1430318150, (kotlin.jvm.functions.Function2) (tc, tch) -> {
                    TextKt.Text(tab.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl) tc, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                }, rowComposer), rowComposer, 0);
                rowComposer.end(false);
            }
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
        composer.end(false);
    }

    /** The tab bar as the app opens it (Backup selected), for previews. */
    public static final void DefaultTabPreview(int changed, ComposerImpl composer) {
        composer.startReplaceableGroup(-1597180436);
        // The callback ignores the tab, so taps in a preview change nothing.
        TabBarContent(ConnectionState.BACKUP, (kotlin.jvm.functions.Function1) tab -> kotlin.Unit.INSTANCE, composer, 0);
        composer.end(false);
    }

    /** A tab's onClick. */
    static final class TabClick implements kotlin.jvm.functions.Function0 {
        final kotlin.jvm.functions.Function1 onTabSelected;
        final ConnectionState tab;

        TabClick(kotlin.jvm.functions.Function1 onTabSelected, ConnectionState tab) {
            this.onTabSelected = onTabSelected;
            this.tab = tab;
        }

        @Override
        public Object invoke() {
            // Calls onTabSelected with the captured tab every time, even when that tab is already
            // selected.
            return this.onTabSelected.invoke(this.tab);
        }
    }

    /** buildList's builder: an empty list that BackupScreenKt fills with its categories. */
    public static lists.ListBuilder createItemList() {
        return o2.a_2.s();
    }

    /** buildList's end: the filled list, read-only from now on. */
    public static lists.ListBuilder buildItemList(lists.ListBuilder list) {
        return o2.a_2.m(list);
    }

    /** One choice: its label, marked when it is the chosen one; a tap hands its value to onSelect. */
    public static final void OptionRow(OptionItem item, kotlin.jvm.functions.Function1 onSelect, ComposerImpl composer, int changed) {
        // Passing null content draws the label alone, because OptionRowWithContent skips null
        // content.
        OptionRowWithContent(item, onSelect, null, composer, changed);
    }

    /** OptionRow with more content after the label. */
    public static final void OptionRowWithContent(OptionItem item, kotlin.jvm.functions.Function1 onSelect, ComposableLambdaImpl content, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(-1990474327);
        // The whole row is toggleable, but the new toggle value is ignored: onSelect always
        // receives item.value, so tapping a row that is already selected calls onSelect again with
        // the same value.
        RowKt.Row(ToggleableKt.toggleable(Modifier.Companion, item.selected, true, selected -> onSelect.invoke(item.value)), ComposableLambdaKt.rememberComposableLambda(-1232211934, (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            TextKt.Text(item.label, null, ThemeTokens.titleColor((ComposerImpl) c), ThemeTokens.fontSize(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl) c, 0, 0, 131058);
            // Extra content is drawn after the label, inside the same row scope.
            if (content != null) {
                content.invoke(scope, c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
        composer.end(false);
    }

    /** A thin line between two sections. */
    public static final void SectionDivider(int changed, ComposerImpl composer) {
        // The colour comes from the brand colours provided through DiagnosticsTheme's composition
        // local, so the divider follows the active theme.
        DividerKt.HorizontalDivider(null, 1, ((app.backup.ui2.BrandColors) composer.consume(app.backup.ui2.DiagnosticsTheme.brandColorsKey)).divider, composer, 48);
    }

    /**
     * The security-code confirmation: a bottom sheet (BottomSheetContent variant 0) with the PC's
     * address and code, and the PC it replaces (stored); "Cancel" and dismissing call onCancel,
     * "Back up to this PC" onConfirm.
     */
    public static final void PairingConfirmDialog(co.quatero.droidvault.network.PairingTarget target, app.data.StoredPairing stored,
            kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onConfirm, Composer uiComposer, int changed) {
        // A restart group lets this composable recompose on its own; endRestartGroup below closes
        // it.
        ComposerImpl composer = (ComposerImpl) uiComposer.startRestartGroup(-1764466353);
        // The sheet's body, BottomSheetContent variant 0, holds both pairings and both callbacks.
        androidx.compose.material3.ModalBottomSheetKt.ModalBottomSheet(onCancel, null,
                ComposableLambdaKt.rememberComposableLambda(-1286398290, new app.backup.ui2.BottomSheetContent(target, stored, onCancel, onConfirm, 0), composer), composer, 0);
        // endRestartGroup returns null when nothing in the group can trigger a recomposition;
        // otherwise the scope gets a block built from the same arguments and changed flags, so the
        // group can run again with them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new app.backup.ui2.MultiCaseComposable(target, stored, onCancel, onConfirm, changed);
        }
    }
}
