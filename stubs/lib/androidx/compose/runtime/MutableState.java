// Stand-in for androidx.compose.runtime.MutableState; ParcelableSnapshotMutableState holds the behaviour.
package androidx.compose.runtime;

public interface MutableState extends State {
    void setValue(Object value);
}
