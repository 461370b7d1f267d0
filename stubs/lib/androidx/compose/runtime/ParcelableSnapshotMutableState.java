// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (what mutableStateOf returns).
// A write of a new value (structural equality) schedules one recomposition of every content.
// It also serves as MutableIntState when it holds an Integer.
package androidx.compose.runtime;

import java.util.Objects;

public final class ParcelableSnapshotMutableState implements MutableState, MutableIntState {
    private volatile Object value;

    public ParcelableSnapshotMutableState(Object value) { this.value = value; }

    @Override public Object getValue() { return value; }

    /**
     * Always compares with equals, whatever policy was given, and recomposes all content, not just
     * readers.
     */
    @Override public void setValue(Object v) {
        if (Objects.equals(value, v)) return;
        value = v;
        ComposerImpl.invalidateAll();
    }

    @Override public int getIntValue() { return ((Number) value).intValue(); }
    @Override public void setIntValue(int v) { setValue(v); }

    @Override public String toString() { return "MutableState(value=" + value + ")"; }
}
