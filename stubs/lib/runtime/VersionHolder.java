// Stand-in for androidx.compose.runtime.MutableIntState (intValue) under the name the decompiled code uses; androidx.compose.runtime.ParcelableSnapshotMutableState holds the behaviour.
package runtime;

public interface VersionHolder {
    int getVersion();
    void setVersion(int value);
}
