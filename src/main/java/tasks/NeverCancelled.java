/*
 * A cancel check that answers false on every invoke, whatever kind it holds.
 */
package tasks;

/**
 * Merged lambda class; kind 4 is a cancel probe that never cancels.
 */
public final class NeverCancelled implements kotlin.jvm.functions.Function0 {
   public final int kind;

   public NeverCancelled(int kind) {
      this.kind = kind;
   }

   public final Object invoke() {
      return Boolean.FALSE;
   }
}
