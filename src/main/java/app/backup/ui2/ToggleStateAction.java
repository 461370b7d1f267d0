/*
 * Click callback that sets the shared MutableState editorShown to true. Compose recomposes
 * whatever reads that state, so the editor appears. A second click writes the same value and
 * changes nothing.
 */
package app.backup.ui2;

import androidx.compose.runtime.MutableState;

/**
 * Opens the schedule editor by setting its shown flag (editorShown) to true: kind 2 is the schedule
 * card's "Set schedule", kind 3 its "Edit" (ScheduleSectionContent).
 */
public final class ToggleStateAction implements kotlin.jvm.functions.Function0 {
    public final MutableState editorShown;
    public final int kind;

    public ToggleStateAction(MutableState editorShown, int kind) {
        this.editorShown = editorShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.editorShown.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
