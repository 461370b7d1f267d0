// Stand-in for androidx.compose.runtime.CompositionLocal under the name the decompiled code uses; J.X0_2 holds the behaviour.
package compose;

public interface LocalKey {
}
