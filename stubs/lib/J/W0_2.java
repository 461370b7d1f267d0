// Stand-in for androidx.compose.runtime.State under the name the decompiled code uses; J.i0_2 holds the behaviour.
package J;

public interface W0_2 {
    Object getValue();
}
