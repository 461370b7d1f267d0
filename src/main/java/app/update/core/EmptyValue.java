/*
 * Exposes one shared instance, EMPTY, that can be passed wherever a Kotlin Function0 is expected.
 */
package app.update.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Zero-argument function object that always yields null.
public final class EmptyValue extends Lambda implements Function0 {

    /**
     * Built with arity 0, matching the zero parameters that invoke takes.
     */
    public static final EmptyValue EMPTY = new EmptyValue(0);

    @Override
    public final Object invoke() {
        return null;
    }

    /**
     * Lambda stores the arity passed in here.
     */
    public EmptyValue(int arity) {
        super(arity);
    }
}
