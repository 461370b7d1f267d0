/*
 * Logs each message it receives as a warning under the update tag and returns Unit.
 */
package notify;

import android.util.Log;

/**
 * Merged lambda class; kind 13 is the updater's log sink (String) -> Unit that ApiClient calls
 * with each failure detail.
 */
public final class f_2 implements kotlin.jvm.functions.Function1 {
   public final int kind;

   public f_2(int kind) {
      this.kind = kind;
   }

   public final Object invoke(Object message) {
      // A non-String argument throws ClassCastException at this cast.
      Log.w("DroidVaultUpdate", (String) message);
      return kotlin.Unit.INSTANCE;
   }
}
