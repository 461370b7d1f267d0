package app.backup.ui2;

import app.download.UpdateController;

/**
 * Variant 0 asks the target for a manual update check, and any other variant cancels its download.
 */
public final class ButtonAction implements kotlin.jvm.functions.Function0 {
    public final UpdateController target;

    public ButtonAction(UpdateController target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    public final int variant;
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.target.checkNow();
                return kotlin.Unit.INSTANCE;
            default:
                this.target.cancel();
                return kotlin.Unit.INSTANCE;
        }
    }
}
