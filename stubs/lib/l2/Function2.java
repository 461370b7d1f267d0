// Stand-in for kotlin.jvm.functions.Function2 under the name the decompiled code uses.
package l2;

@SuppressWarnings("rawtypes")
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
