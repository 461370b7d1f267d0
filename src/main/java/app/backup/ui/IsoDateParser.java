/*
 * A progress callback that discards its argument and returns Unit, whatever its kind.
 */
package app.backup.ui;

/**
 * Merged lambda class; kind 14 is a progress callback that ignores the byte count.
 */
public final class IsoDateParser implements kotlin.jvm.functions.Function1 {
   public final int kind;

   public IsoDateParser(int kind) {
      this.kind = kind;
   }

   public final Object invoke(Object bytes) {
      return kotlin.Unit.INSTANCE;
   }
}
