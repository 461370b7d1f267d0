// Stand-in for kotlin.jvm.functions.Function3 under the name the decompiled code uses.
package functions;

@SuppressWarnings("rawtypes")
public interface Action3 extends kotlin.jvm.functions.Function3 {
}
