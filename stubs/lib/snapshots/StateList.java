// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under the name the decompiled code uses; T.q_2 holds the behaviour.
package snapshots;

@SuppressWarnings("rawtypes")
public interface StateList extends java.util.List {
}
