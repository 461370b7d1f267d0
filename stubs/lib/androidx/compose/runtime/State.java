// Stand-in for androidx.compose.runtime.State; ParcelableSnapshotMutableState holds the behaviour.
package androidx.compose.runtime;

public interface State {
    Object getValue();
}
