/*
 * An immutable pair of counts with value equality, so two blocks with the same items and bytes are
 * equal and hash alike.
 */
package app.backup.state;

// One category's totals in SessionStats: items sent and their bytes.
public final class StatBlock {
    public final long items;
    public final long bytes;

    public StatBlock(long items, long bytes) {
        this.items = items;
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return "StatBlock(items=" + this.items + ", bytes=" + this.bytes + ")";
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the items hash plus the bytes hash, which agrees with equals
        // because equals compares both fields.
        return Long.hashCode(this.bytes) + (Long.hashCode(this.items) * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatBlock)) {
            return false;
        }
        StatBlock statBlock = (StatBlock) other;
        return this.items == statBlock.items && this.bytes == statBlock.bytes;
    }
}
