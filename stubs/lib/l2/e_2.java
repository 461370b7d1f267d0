// Stand-in for kotlin.jvm.functions.Function2 under the name the decompiled code uses (its method called f(p1, p2)).
package l2;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object f(Object p1, Object p2);
    @Override default Object invoke(Object p1, Object p2) { return f(p1, p2); }
}
