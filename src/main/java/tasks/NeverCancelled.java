package tasks;

/**
 * Merged lambda class; kind 4 is a cancel probe that never cancels.
 */
public final class NeverCancelled implements callbacks.ActionCallback {
   public final int kind;

   public NeverCancelled(int kind) {
      this.kind = kind;
   }

   public final Object run() {
      return Boolean.FALSE;
   }
}
