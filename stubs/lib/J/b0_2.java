// Stand-in for androidx.compose.runtime.MutableState under the name the decompiled code uses; androidx.compose.runtime.ParcelableSnapshotMutableState holds the behaviour.
package J;

public interface b0_2 extends W0_2 {
    void setValue(Object value);
}
