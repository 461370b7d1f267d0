/*
 * Carries only the prompt flag; when it is false the offer stays valid but its card is hidden.
 */
package app.download;

/**
 * Verdict of stateFor: the offer can be installed here; prompt tells whether its card is shown.
 */
public final class OfferState {
   public final boolean prompt;

   public OfferState(boolean prompt) {
      this.prompt = prompt;
   }
}
