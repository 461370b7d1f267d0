// Stand-in for kotlin.jvm.functions.Function0 under the name the decompiled code uses (its method called a()).
package l2;

public interface a_2 extends functions.ActionCallback, callbacks.ActionCallback {
    Object a();
    @Override default Object invoke() { return a(); }
    @Override default Object run() { return a(); }
}
