// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (compiled Kotlin function references) under the name the decompiled code extends.
package m2;

public class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public h_2(int arity, Class owner, String name, String signature, int flags) { super(arity, owner, name, signature, flags); }
}
