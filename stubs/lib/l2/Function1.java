// Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled code uses.
package l2;

@SuppressWarnings("rawtypes")
public interface Function1 extends kotlin.jvm.functions.Function1 {
}
