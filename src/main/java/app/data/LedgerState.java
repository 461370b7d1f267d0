/*
 * Immutable snapshot of a chain's totals: its start time, part count, items, bytes and
 * milliseconds accumulated, and its pairing key. PrefsStore.readLedger builds it from stored
 * preferences. writeLedger persists it, and clears the store when active is false. equals and
 * hashCode cover all seven fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import A.HashHelper;

public final class LedgerState {
   /**
    * Sentinel with every counter zero and an empty key. readLedger returns this exact instance
    * whenever the stored active flag is false or absent, so callers can test for it by reference
    * or by equals.
    */
   public static final LedgerState INACTIVE = new LedgerState(false, 0L, 0, 0L, 0L, 0L, "");
   public final boolean active;
   public final long chainStartedAtMs;
   public final int parts;
   public final long items;
   public final long bytes;
   public final long durationMs;
   /**
    * hashCode calls pairingKey.hashCode(), so this must be non-null. readLedger substitutes an
    * empty string when the stored value is missing.
    */
   public final String pairingKey;

   public LedgerState(boolean active, long chainStartedAtMs, int parts, long items, long bytes, long durationMs, String pairingKey) {
      this.active = active;
      this.chainStartedAtMs = chainStartedAtMs;
      this.parts = parts;
      this.items = items;
      this.bytes = bytes;
      this.durationMs = durationMs;
      this.pairingKey = pairingKey;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LedgerState)) {
         return false;
      } else {
         LedgerState state = (LedgerState)other;
         if (this.active != state.active) {
            return false;
         } else if (this.chainStartedAtMs != state.chainStartedAtMs) {
            return false;
         } else if (this.parts != state.parts) {
            return false;
         } else if (this.items != state.items) {
            return false;
         } else if (this.bytes != state.bytes) {
            return false;
         } else if (this.durationMs != state.durationMs) {
            return false;
         } else {
            return Intrinsics.areEqual(this.pairingKey, state.pairingKey);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = HashHelper.hashLong(Boolean.hashCode(this.active) * 31, 31, this.chainStartedAtMs);
      int rest = HashHelper.hashLong(HashHelper.hashLong(HashHelper.hashLong(HashHelper.hashInt(this.parts, hash, 31), 31, this.items), 31, this.bytes), 31, this.durationMs);
      return this.pairingKey.hashCode() + rest;
   }

   @Override
   public final String toString() {
      return "LedgerState(active=" + this.active + ", chainStartedAtMs=" + this.chainStartedAtMs + ", parts=" + this.parts + ", items=" + this.items + ", bytes=" + this.bytes + ", durationMs=" + this.durationMs + ", pairingKey=" + this.pairingKey + ")";
   }
}
