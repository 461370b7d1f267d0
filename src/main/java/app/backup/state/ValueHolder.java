package app.backup.state;

import J.G_2;

// Effect result that carries an int; disposing it reads the value and does nothing else.
public final class ValueHolder implements G_2 {
    /**
     * Set once in the constructor; a() only reads it, so the held int never changes.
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
    public final void a() {
        int current = value;
    }
}
