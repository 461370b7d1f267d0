// Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled code uses (its method called i(p)).
package l2;

public interface c_2 extends l2.Function1, functions.Parser, functions.Action1, callbacks.Parser {
    Object i(Object p);
    @Override default Object invoke(Object p) { return i(p); }
}
