package app.backup.ui2;

import androidx.compose.runtime.MutableState;

/**
 * Opens the schedule editor by setting its shown flag (state) to true: kind 2 is the schedule
 * card's "Set schedule", kind 3 its "Edit" (ScheduleSectionContent).
 */
public final class ToggleStateAction implements kotlin.jvm.functions.Function0 {
    public final MutableState state;
    public final int kind;

    public ToggleStateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
