/*
 * Dismisses one update offer by its versionCode through the activity's update manager; invoke
 * ignores kind.
 */
package app.actions;

import app.download.UpdateInfo;

import co.quatero.droidvault.MainActivity;

/**
 * A click that acts on one update offer, chosen by kind: 4 dismisses the offer shown on the Backup
 * tab (that version is not offered there again).
 */
public final class PairingTargetClick implements kotlin.jvm.functions.Function0 {
    public final UpdateInfo info;
    public final int kind;
    public final MainActivity activity;

    public PairingTargetClick(UpdateInfo info, int kind, MainActivity activity) {
        this.info = info;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // With no offer there is nothing to dismiss, so the click does nothing.
        if (this.info != null) {
            this.activity.getUpdateManager().dismiss(this.info.versionCode);
        }
        return kotlin.Unit.INSTANCE;
    }
}
