package app.backup.ui2;

import app.data.StoredPairing;

/**
 * Callback that passes the stored pairing's storage key to onPair when invoked. Both mode values
 * take the same path.
 */
public final class ReloadAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 onPair;
    public final StoredPairing pairing;

    public ReloadAction(kotlin.jvm.functions.Function1 onPair, StoredPairing pairing, int mode) {
        this.mode = mode;
        this.onPair = onPair;
        this.pairing = pairing;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                onPair.invoke(this.pairing.storageKey());
                return kotlin.Unit.INSTANCE;
            default:
                onPair.invoke(this.pairing.storageKey());
                return kotlin.Unit.INSTANCE;
        }
    }
}
