package app.backup.ui2;

import app.download.UpdateController;

/**
 * Variant 0 asks the updater for a manual update check, and any other variant cancels its download.
 */
public final class ButtonAction implements kotlin.jvm.functions.Function0 {
    public final UpdateController updater;

    public ButtonAction(UpdateController updater, int variant) {
        this.variant = variant;
        this.updater = updater;
    }

    public final int variant;
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.updater.checkNow();
                return kotlin.Unit.INSTANCE;
            default:
                this.updater.cancel();
                return kotlin.Unit.INSTANCE;
        }
    }
}
