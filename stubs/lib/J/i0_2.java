// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (what mutableStateOf returns) under the name the
// decompiled code uses. A write of a new value (structural equality) schedules one recomposition of every content.
// It also serves as MutableIntState (J.f0_2, runtime.VersionHolder) when it holds an Integer.
package J;

import androidx.compose.runtime.ComposerImpl;
import java.util.Objects;

public final class i0_2 implements runtime.MutableValueHolder, runtime.StateTextHolder, f0_2, runtime.VersionHolder {
    private volatile Object value;

    public i0_2(Object value) { this.value = value; }

    @Override public Object getValue() { return value; }

    @Override public void setValue(Object v) {
        if (Objects.equals(value, v)) return;
        value = v;
        ComposerImpl.invalidateAll();
    }

    @Override public int g() { return ((Number) value).intValue(); }
    @Override public void h(int v) { setValue(v); }
    @Override public int getVersion() { return g(); }
    @Override public void setVersion(int v) { setValue(v); }

    @Override public String toString() { return "MutableState(value=" + value + ")"; }
}
