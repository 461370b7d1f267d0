// Stand-in for androidx.compose.runtime.State under the name the decompiled code uses; androidx.compose.runtime.ParcelableSnapshotMutableState holds the behaviour.
package J;

public interface W0_2 {
    Object getValue();
}
