// Stand-in for androidx.compose.runtime.MutableIntState; ParcelableSnapshotMutableState holds the behaviour (a state holding an Integer).
package androidx.compose.runtime;

public interface MutableIntState {
    int getIntValue();
    void setIntValue(int value);
}
