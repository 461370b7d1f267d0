// Stand-in for kotlin.jvm.functions.Function2 under the name the decompiled code uses.
package functions;

@SuppressWarnings("rawtypes")
public interface ComposableFunction2 extends kotlin.jvm.functions.Function2 {
}
