// Stand-in for androidx.compose.runtime.MutableIntState (getIntValue g, setIntValue h) under the name the decompiled code
// uses; androidx.compose.runtime.ParcelableSnapshotMutableState holds the behaviour (a state holding an Integer).
package J;

public interface f0_2 {
    int g();
    void h(int value);
}
