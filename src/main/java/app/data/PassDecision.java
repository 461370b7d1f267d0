/*
 * Outcome of one pass: an optional history row, the ledger state to store afterwards, how work
 * continues, and whether the schedule pauses. equals uses the null-safe areEqual for history and
 * ledgerAfter and compares continuation by reference. hashCode treats a null history as 0.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class PassDecision {
   /**
    * May be null, because only ledgerAfter is checked in the constructor; hashCode counts a null
    * history as 0.
    */
   public final HistoryRow history;
   public final LedgerState ledgerAfter;
   /**
    * equals compares this with !=, so equal decisions must share the same continuation instance.
    * hashCode calls its hashCode, so it must be non-null.
    */
   public final PassContinuation continuation;
   public final boolean pausesSchedule;

   public PassDecision(HistoryRow history, LedgerState ledgerAfter, PassContinuation continuation, boolean pausesSchedule) {
      Intrinsics.checkNotNullParameter(ledgerAfter, "ledgerAfter");
      this.history = history;
      this.ledgerAfter = ledgerAfter;
      this.continuation = continuation;
      this.pausesSchedule = pausesSchedule;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PassDecision)) {
         return false;
      } else {
         PassDecision decision = (PassDecision)other;
         if (!Intrinsics.areEqual(this.history, decision.history)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ledgerAfter, decision.ledgerAfter)) {
            return false;
         } else if (this.continuation != decision.continuation) {
            return false;
         } else {
            return this.pausesSchedule == decision.pausesSchedule;
         }
      }
   }

   @Override
   public final int hashCode() {
      HistoryRow history = this.history;
      int hash = (history == null ? 0 : history.hashCode()) * 31;
      int withLedger = (this.ledgerAfter.hashCode() + hash) * 31;
      int withContinuation = (this.continuation.hashCode() + withLedger) * 31;
      return Boolean.hashCode(this.pausesSchedule) + withContinuation;
   }

   @Override
   public final String toString() {
      return "PassDecision(history=" + this.history + ", ledgerAfter=" + this.ledgerAfter + ", continuation=" + this.continuation + ", pausesSchedule=" + this.pausesSchedule + ")";
   }
}
