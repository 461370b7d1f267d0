// Stand-in for kotlin.jvm.functions.Function0 under the name the decompiled code uses (its method called run()).
package callbacks;

@SuppressWarnings("rawtypes")
public interface ActionCallback extends kotlin.jvm.functions.Function0, W1.c_2 {
    Object run();
    @Override default Object invoke() { return run(); }
}
