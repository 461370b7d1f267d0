/*
 * A Function0 that reads the captured state each time it is called, so the caller always sees the
 * latest animated value.
 */
package app.lambdas;

import androidx.compose.runtime.State;

/**
 * A merged lambda class over one captured state. Kind 5, the only one built (BackupStatusCard), is the
 * progress bar's progress: the animated fraction the state holds.
 */
public final class ProgressLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final State state;

    public ProgressLambda(int kind, State state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The state must hold a Float; any other value fails the cast.
        return (Float) this.state.getValue();
    }
}
