package app.dialog;

import l2.a_2;

/**
 * Both branches run the action, so kind does not change behaviour.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final a_2 action;

    public ActionRunnable(int kind, a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                action.a();
                return;
            default:
                action.a();
                return;
        }
    }
}
