// Stand-in for androidx.compose.runtime.State; J.i0_2 holds the behaviour.
package androidx.compose.runtime;

public interface State {
    Object getValue();
}
