/*
 * Value record for one history row: a status string plus item, byte and duration totals. equals
 * compares status with the null-safe areEqual and the three counts exactly. hashCode chains
 * status, items, bytes and duration in that order.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import A.HashHelper;

public final class HistoryRow {
   /**
    * The constructor does not null-check this, but hashCode calls status.hashCode(), so a null
    * status only works with equals and toString.
    */
   public final String status;
   public final long items;
   public final long bytes;
   public final long durationMs;

   public HistoryRow(String status, long items, long bytes, long durationMs) {
      this.status = status;
      this.items = items;
      this.bytes = bytes;
      this.durationMs = durationMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HistoryRow)) {
         return false;
      } else {
         HistoryRow row = (HistoryRow)other;
         if (!Intrinsics.areEqual(this.status, row.status)) {
            return false;
         } else if (this.items != row.items) {
            return false;
         } else if (this.bytes != row.bytes) {
            return false;
         } else {
            return this.durationMs == row.durationMs;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = HashHelper.hashLong(HashHelper.hashLong(this.status.hashCode() * 31, 31, this.items), 31, this.bytes);
      return java.lang.Long.hashCode(this.durationMs) + hash;
   }

   @Override
   public final String toString() {
      return "HistoryRow(status=" + this.status + ", items=" + this.items + ", bytes=" + this.bytes + ", durationMs=" + this.durationMs + ")";
   }
}
