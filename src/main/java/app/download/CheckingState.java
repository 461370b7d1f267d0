/*
 * One shared instance stands for this state, so callers compare it by identity with INSTANCE.
 */
package app.download;

/**
 * Update state: A manual check is running.
 */
public final class CheckingState implements UpdateState {
   public static final CheckingState INSTANCE = new CheckingState();

   private CheckingState() {
   }

   public final String toString() {
      return "Checking";
   }
}
