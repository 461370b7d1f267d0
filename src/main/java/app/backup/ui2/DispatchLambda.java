/*
 * Wraps one of two composables that show a stored pairing with a forget callback: variant 0 calls
 * PairedPcCard and any other value calls PairingSummary. Both receive pairing and onForget
 * unchanged, then the composer, then the saved flags with bit 0 set, passed through
 * updateChangedFlags.
 */
package app.backup.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import app.data.StoredPairing;
import app.backup.ui.TransferUiUtils;
import sync.transfer.ThemeTokens;

public final class DispatchLambda implements kotlin.jvm.functions.Function2 {
    public final int flags;
    public final StoredPairing pairing;
    public final kotlin.jvm.functions.Function0 onForget;

    public DispatchLambda(StoredPairing pairing, kotlin.jvm.functions.Function0 onForget, int flags, int variant) {
        this.variant = variant;
        this.pairing = pairing;
        this.onForget = onForget;
        this.flags = flags;
    }

    public final int variant;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                changedFlags.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TransferUiUtils.PairedPcCard(this.pairing, this.onForget, (ComposerImpl) composer, changed);
                return kotlin.Unit.INSTANCE;
            // Here changedFlags must be an Integer: null or another type throws when unboxed, and
            // the value is then discarded.
            default:
                ((Integer) changedFlags).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ThemeTokens.PairingSummary(this.pairing, this.onForget, (ComposerImpl) composer, changed2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
