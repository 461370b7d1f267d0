// Stand-in for androidx.compose.runtime.CompositionLocal; ProvidableCompositionLocal holds the behaviour.
package androidx.compose.runtime;

public interface CompositionLocal {
}
