// Stand-in for androidx.compose.runtime.MutableIntState; J.i0_2 holds the behaviour (a state holding an Integer).
package androidx.compose.runtime;

public interface MutableIntState {
    int getIntValue();
    void setIntValue(int value);
}
