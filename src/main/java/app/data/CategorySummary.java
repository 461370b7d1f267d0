package app.data;

/** Last-known size and backup time for one backup category, from the {@link BackupManifest}. */
public final class CategorySummary {
    /**
     * For "calls" this is a running total across sessions, and bytes is always 0.
     */
    public final long items;
    public final long bytes;
    // When this category was last backed up; 0 when unknown (e.g. a v1 manifest).
    public final long backedUpAtMs;
    public CategorySummary(long items, long bytes, long backedUpAtMs) {
        this.items = items; this.bytes = bytes; this.backedUpAtMs = backedUpAtMs;
    }

    /**
     * All three fields must match, so a changed stamp alone makes two summaries unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategorySummary)) {
            return false;
        }
        CategorySummary other = (CategorySummary) o;
        if (items != other.items) {
            return false;
        }
        if (bytes != other.bytes) {
            return false;
        }
        return backedUpAtMs == other.backedUpAtMs;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(items);
        result = result * 31 + Long.hashCode(bytes);
        return result * 31 + Long.hashCode(backedUpAtMs);
    }

    @Override
    public final String toString() {
        return "CategorySummary(items=" + items + ", bytes=" + bytes + ", backedUpAtMs=" + backedUpAtMs + ")";
    }

}
