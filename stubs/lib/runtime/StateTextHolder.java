// Stand-in for androidx.compose.runtime.MutableState under the name the decompiled code uses; J.i0_2 holds the behaviour.
package runtime;

public interface StateTextHolder extends J.b0_2, StateValueHolder {
}
