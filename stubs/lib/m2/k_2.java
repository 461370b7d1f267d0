// Stand-in for kotlin.jvm.internal.Lambda (base class of compiled Kotlin lambdas) under the name the decompiled code extends.
package m2;

public abstract class k_2 extends kotlin.jvm.internal.Lambda {
    public k_2(int arity) { super(arity); }
}
