/*
 * A stateless singleton compared by identity through INSTANCE; its toString prints "Idle".
 */
package app.download;

/**
 * Update state: Nothing to show: no offer and no successful check yet.
 */
public final class IdleState implements UpdateState {
   public static final IdleState INSTANCE = new IdleState();

   private IdleState() {
   }

   public final String toString() {
      return "Idle";
   }
}
