// Stand-in for androidx.compose.runtime.State under the name the decompiled code uses; androidx.compose.runtime.ParcelableSnapshotMutableState holds the behaviour.
package runtime;

public interface StateValueHolder extends J.W0_2 {
}
