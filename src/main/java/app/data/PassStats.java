/*
 * Immutable value holding an item count, a byte count and a duration in milliseconds. equals and
 * hashCode cover all three fields, so two passes with the same numbers are interchangeable.
 */
package app.data;

public final class PassStats {
    public final long items;
    public final long bytes;
    public final long durationMs;

    /**
     * There are no range checks: zero or negative values are stored as given.
     */
    public PassStats(long items, long bytes, long durationMs) {
        this.items = items;
        this.bytes = bytes;
        this.durationMs = durationMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassStats)) {
            return false;
        }
        PassStats passStats = (PassStats) obj;
        if (this.items != passStats.items) {
            return false;
        }
        if (this.bytes != passStats.bytes) {
            return false;
        }
        return this.durationMs == passStats.durationMs;
    }

    public final int hashCode() {
        return Long.hashCode(this.durationMs) + A.HashHelper.hashLong(Long.hashCode(this.items) * 31, 31, this.bytes);
    }

    public final String toString() {
        return "PassStats(items=" + this.items + ", bytes=" + this.bytes + ", durationMs=" + this.durationMs + ')';
    }
}
