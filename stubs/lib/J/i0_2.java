// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (what mutableStateOf returns) under the name the
// decompiled code uses. A write of a new value (structural equality) schedules one recomposition of every content.
// It also serves as MutableIntState when it holds an Integer.
package J;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ComposerImpl;
import java.util.Objects;

public final class i0_2 implements MutableState, MutableIntState {
    private volatile Object value;

    public i0_2(Object value) { this.value = value; }

    @Override public Object getValue() { return value; }

    @Override public void setValue(Object v) {
        if (Objects.equals(value, v)) return;
        value = v;
        ComposerImpl.invalidateAll();
    }

    @Override public int getIntValue() { return ((Number) value).intValue(); }
    @Override public void setIntValue(int v) { setValue(v); }

    @Override public String toString() { return "MutableState(value=" + value + ")"; }
}
