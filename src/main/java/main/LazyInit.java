/*
 * Supplies either of the activity's two lazily built controllers through one Function0, with the
 * kind fixed at construction choosing which. Kind 0 asks Downloads for the controller, and any
 * other kind builds a new StatusMonitor on every invoke, since nothing here caches it.
 */
package main;

import app.download.Downloads;

import co.quatero.droidvault.MainActivity;

/**
 * The two lazy controllers of MainActivity, chosen by kind: 0 the updater's controller (one per
 * process, from Downloads), 1 the activity's StatusMonitor.
 */
public final class LazyInit implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;
    public final int kind;

    public LazyInit(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Downloads.INSTANCE.getController(this.activity);
            default:
                return new StatusMonitor(this.activity);
        }
    }
}
