// Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled code uses.
package functions;

@SuppressWarnings("rawtypes")
public interface Parser extends kotlin.jvm.functions.Function1 {
}
