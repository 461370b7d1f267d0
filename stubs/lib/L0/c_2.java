// Stand-in for an R8-merged Compose lambda class (kind, captured list) under the name the code calls
// (app.data.DispatchLambda kind 1 builds the items' content lambda with it). Kind 1, the only one built, is the History
// tab's item: item number index of the captured list of backup records, shown as its record card.
package L0;

import androidx.compose.runtime.Composer;

public final class c_2 implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final Object captured;

    public c_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        app.backup.pairing.ui.WarningBanner.showBackupRecord((app.data.BackupRecord) ((java.util.List) captured).get(((Number) index).intValue()),
                (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
