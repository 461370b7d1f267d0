// Stand-in for kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer) under the name the decompiled code calls.
package lazyutil;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Lazies {
    private Lazies() {}
    public static kotlin.Lazy unsynchronized(kotlin.jvm.functions.Function0 initializer) { return kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer); }
}
