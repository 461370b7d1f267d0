// Stand-in for androidx.compose.runtime.MutableState under the name the decompiled code uses; androidx.compose.runtime.ParcelableSnapshotMutableState holds the behaviour.
package runtime;

public interface StateTextHolder extends J.b0_2, StateValueHolder {
}
