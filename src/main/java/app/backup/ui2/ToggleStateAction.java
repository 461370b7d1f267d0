package app.backup.ui2;

/**
 * Opens the schedule editor by setting its shown flag (state) to true: kind 2 is the schedule
 * card's "Set schedule", kind 3 its "Edit" (ScheduleSectionContent).
 */
public final class ToggleStateAction implements kotlin.jvm.functions.Function0 {
    public final J.b0_2 state;
    public final int kind;

    public ToggleStateAction(J.b0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
