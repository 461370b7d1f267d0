package app.backup.state;

import androidx.compose.runtime.DisposableEffectResult;

// Effect result that carries an int; disposing it reads the value and does nothing else.
public final class ValueHolder implements DisposableEffectResult {
    /**
     * Set once in the constructor; dispose() only reads it, so the held int never changes.
     */
    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }

    private final void releaseFirst() {
    }

    private final void releaseSecond() {
    }

    @Override
    public final void dispose() {
        int current = value;
    }
}
