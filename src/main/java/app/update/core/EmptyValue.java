package app.update.core;

import l2.a_2;
import m2.k_2;

// Zero-argument function object that always yields null.
public final class EmptyValue extends k_2 implements a_2 {

    /**
     * Shared instance; zero is passed up as the arity.
     */
    public static final EmptyValue EMPTY = new EmptyValue(0);

    @Override
    public final Object a() {
        return null;
    }

    public EmptyValue(int arity) {
        super(arity);
    }
}
