/*
 * Holds a PC name, a completion time and a map from category id to CategorySummary, as read or
 * written by BackupLibrary. Equality and the hash cover all three fields, and the map is compared
 * through its own equals.
 */
package app.data;

import java.util.Map;

/** The phone's last-known record of the PC's backup contents (persisted by {@link BackupLibrary}). */
public final class BackupManifest {
    public final String pcName;
    public final long completedAtMs;
    public final Map<String, CategorySummary> categories;
    public BackupManifest(String pcName, long completedAtMs, Map<String, CategorySummary> categories) {
        this.pcName = pcName; this.completedAtMs = completedAtMs; this.categories = categories;
    }

    /**
     * pcName and categories are dereferenced directly, so equals assumes both are non-null, as
     * BackupLibrary always supplies them.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackupManifest)) {
            return false;
        }
        BackupManifest other = (BackupManifest) o;
        if (!pcName.equals(other.pcName)) {
            return false;
        }
        if (completedAtMs != other.completedAtMs) {
            return false;
        }
        return categories.equals(other.categories);
    }

    /**
     * Mixes the fields with multiplier 31 in the order equals checks them, keeping the two methods
     * consistent.
     */
    @Override
    public final int hashCode() {
        int result = pcName.hashCode();
        result = result * 31 + Long.hashCode(completedAtMs);
        return result * 31 + categories.hashCode();
    }

    @Override
    public final String toString() {
        return "BackupManifest(pcName=" + pcName + ", completedAtMs=" + completedAtMs + ", categories=" + categories + ")";
    }
}
