/*
 * Stores two strings, a flag word and idx. When invoked as a Function2, it passes the strings in
 * stored order to one of three composables chosen by idx: 0, 1, or any other value.
 */
package app.backup.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs one of three composables, picked by idx, with two strings. */
public final class TwoStringComposable implements Function2 {
    public final String first;
    public final String second;
    public final int changedFlags;
    public final int idx;

    public TwoStringComposable(int changedFlags, int idx, String first, String second) {
        this.idx = idx;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The composer cast and the unboxing of changedObj run once before the switch, so a
        // non-Composer, or a null or non-Integer changed value, throws whatever idx holds.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (idx) {
            case 0: {
                app.backup.ui.TransferUiUtils.StatusLabel(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                sync.transfer.ThemeTokens.label(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                app.backup.pairing.ui.WarningBanner.labeledValue(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
