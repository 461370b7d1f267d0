/*
 * Zero-argument function object that returns System.currentTimeMillis(), boxed as a Long, on each
 * invoke. CURRENT_TIME_MILLIS is one shared instance; its constructor arguments only describe the
 * referenced method (owner System, its name, JVM descriptor ()J) to the function-reference base
 * class.
 */
package app.data;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
