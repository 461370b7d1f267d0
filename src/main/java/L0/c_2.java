package L0;

import java.util.List;

/**
 * A merged lambda class over a captured list. Kind 1 is the item content of app.data.DispatchLambda
 * kind 1's LazyColumn: item number index of the list of backup records, shown as its record card.
 */
public final class c_2 implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List list;

    public c_2(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        app.backup.pairing.ui.WarningBanner.showBackupRecord((app.data.BackupRecord) this.list.get(((Number) index).intValue()), (runtime.UiComposer) composer, 0);
        return W1.n_2.a;
    }
}
