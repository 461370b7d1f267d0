/*
 * There are two outcomes of a pass: the chain stops, or the next part is queued.
 */
package app.data;

/**
 * How a scheduled chain goes on after one pass (PassDecision.continuation): it ends, or the next
 * part is queued as the "scheduled-backup-continue" work.
 */
public enum PassContinuation {
   DONE,
   CONTINUE
}
