// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (what mutableStateOf returns).
// A write of a new value (structural equality) schedules one recomposition of every content.
// It also serves as MutableIntState (J.f0_2, runtime.VersionHolder) when it holds an Integer.
package androidx.compose.runtime;

import java.util.Objects;

public final class ParcelableSnapshotMutableState implements runtime.MutableValueHolder, runtime.StateTextHolder, J.f0_2, runtime.VersionHolder {
    private volatile Object value;

    public ParcelableSnapshotMutableState(Object value) { this.value = value; }

    @Override public Object getValue() { return value; }

    @Override public void setValue(Object v) {
        if (Objects.equals(value, v)) return;
        value = v;
        J.p_2.invalidateAll();
    }

    @Override public int g() { return ((Number) value).intValue(); }
    @Override public void h(int v) { setValue(v); }
    @Override public int getVersion() { return g(); }
    @Override public void setVersion(int v) { setValue(v); }

    @Override public String toString() { return "MutableState(value=" + value + ")"; }
}
