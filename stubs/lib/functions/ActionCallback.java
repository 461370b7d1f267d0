// Stand-in for kotlin.jvm.functions.Function0 under the name the decompiled code uses.
package functions;

@SuppressWarnings("rawtypes")
public interface ActionCallback extends kotlin.jvm.functions.Function0, W1.c_2, base.ParserFactory {
}
