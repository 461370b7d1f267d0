/*
 * Flips one weekday in a Set held by a MutableState, writing back a copy without it if it was
 * selected and a copy with it added otherwise. The held set is never changed in place; a new
 * LinkedHashSet always replaces it.
 */
package app.backup.ui2;

import androidx.compose.runtime.MutableState;
import java.time.DayOfWeek;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DayToggleAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selection as seen when the action was built; invoke does not re-check membership, so this
     * alone decides whether the day is removed or added.
     */
    public final boolean selected;
    public final DayOfWeek day;
    public final MutableState daysState;

    public DayToggleAction(boolean selected, DayOfWeek day, MutableState daysState) {
        this.selected = selected;
        this.day = day;
        this.daysState = daysState;
    }

    @Override
    public final Object invoke() {
        LinkedHashSet updated;
        boolean wasSelected = this.selected;
        DayOfWeek day = this.day;
        MutableState state = this.daysState;
        if (wasSelected) {
            Set current = (Set) state.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "<this>");
            // Copies every element except the first one equal to day; a Set holds at most one, so
            // this removes it and keeps the rest in order. Example: {MONDAY, FRIDAY} minus FRIDAY
            // gives {MONDAY}.
            updated = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(current.size()));
            boolean removed = false;
            for (Object element : current) {
                boolean keep = true;
                if (!removed && kotlin.jvm.internal.Intrinsics.areEqual(element, day)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    updated.add(element);
                }
            }
        } else {
            Set current = (Set) state.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "<this>");
            updated = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(current.size() + 1));
            updated.addAll(current);
            // The day goes last in iteration order, and if already present the set is unchanged.
            // Example: {MONDAY} plus WEDNESDAY gives {MONDAY, WEDNESDAY}.
            updated.add(day);
        }
        state.setValue(updated);
        return kotlin.Unit.INSTANCE;
    }
}
