/*
 * Turns a DownloadProgress's percentage into the fraction a progress bar expects: invoke ignores
 * kind and divides pct by 100 as a float, so 37 gives 0.37.
 */
package actions;

import app.download.DownloadProgress;

/**
 * Merged lambda class; kind 6 is the updates card's progress while downloading: the state's
 * percentage as a fraction (0..1) for the progress bar.
 */
public final class IndexedAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object target;

   public IndexedAction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      return ((DownloadProgress) this.target).pct / 100f;
   }
}
