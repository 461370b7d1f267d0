/*
 * A zero-argument callback that hands its stored string to a one-argument function, for use as a
 * click handler.
 */
package app.backup.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes {@link #value} to {@link #callback} when invoked.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String value;

    @Override
    public final Object invoke() {
        // Both branches call the callback with value, so kind does not change the result; the
        // callback's return is dropped and Unit returned.
        switch (kind) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }

    public ClickAction(int kind, String value, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }
}
