// Stand-in for androidx.compose.runtime.MutableState; J.i0_2 holds the behaviour.
package androidx.compose.runtime;

public interface MutableState extends State {
    void setValue(Object value);
}
