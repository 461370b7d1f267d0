package app.backup.state;

/** Items and bytes of one category in a session (SessionStats). */
public final class StatBlock {
   public final long items;
   public final long bytes;

   public StatBlock(long items, long bytes) {
      this.items = items;
      this.bytes = bytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StatBlock)) {
         return false;
      } else {
         StatBlock block = (StatBlock)other;
         return this.items == block.items && this.bytes == block.bytes;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.bytes) + Long.hashCode(this.items) * 31;
   }

   @Override
   public final String toString() {
      return "StatBlock(items=" + this.items + ", bytes=" + this.bytes + ")";
   }
}
