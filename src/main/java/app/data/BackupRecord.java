/*
 * Immutable value class for one history entry. The constructor rejects a null pcName or status.
 * equals, hashCode and toString cover all seven fields, so two records with identical fields
 * compare equal and hash alike, for example in a set or when lists are compared.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * One finished backup in the history that BackupLibrary keeps. status is "Complete", "Interrupted"
 * or "Failed"; scheduled marks a run started by the schedule.
 */
public final class BackupRecord {
   public final long endedAtMs;
   public final String pcName;
   public final String status;
   public final long items;
   public final long bytes;
   public final long durationMs;
   public final boolean scheduled;

   public BackupRecord(long endedAtMs, String pcName, String status, long items, long bytes, long durationMs, boolean scheduled) {
      // Throws at once on null, before any field is assigned, so pcName and status are never null
      // on a built record.
      Intrinsics.checkNotNullParameter(pcName, "pcName");
      Intrinsics.checkNotNullParameter(status, "status");
      this.endedAtMs = endedAtMs;
      this.pcName = pcName;
      this.status = status;
      this.items = items;
      this.bytes = bytes;
      this.durationMs = durationMs;
      this.scheduled = scheduled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackupRecord)) {
         return false;
      } else {
         BackupRecord record = (BackupRecord)other;
         // The longs and the boolean are compared with ==, and the strings with equals. This is
         // safe because the constructor guarantees that both strings are non-null.
         return this.endedAtMs == record.endedAtMs && this.pcName.equals(record.pcName) && this.status.equals(record.status)
               && this.items == record.items && this.bytes == record.bytes && this.durationMs == record.durationMs
               && this.scheduled == record.scheduled;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in this order: endedAtMs, pcName, status, items, bytes, durationMs, then
      // adds the hash of scheduled. The set of fields must stay the same as the one equals
      // compares, or equal records could hash differently.
      int hash = A.HashHelper.hashString(this.status, A.HashHelper.hashString(this.pcName, Long.hashCode(this.endedAtMs) * 31, 31), 31);
      return Boolean.hashCode(this.scheduled) + A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(hash, 31, this.items), 31, this.bytes), 31, this.durationMs);
   }

   @Override
   public final String toString() {
      return "BackupRecord(endedAtMs=" + this.endedAtMs + ", pcName=" + this.pcName + ", status=" + this.status + ", items=" + this.items + ", bytes=" + this.bytes + ", durationMs=" + this.durationMs + ", scheduled=" + this.scheduled + ")";
   }
}
