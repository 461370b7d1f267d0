/*
 * Shared helpers for the update download: normalizing a Content-Type header, naming APK files by
 * version code, and lazily creating the single UpdateManager behind the controller interface.
 */
package app.download;

import android.content.Context;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Downloads {
   public static final Downloads INSTANCE = new Downloads();
   public static volatile UpdateManager manager;

   /**
    * Example: "Application/Vnd.Android.Package-Archive; charset=x" becomes
    * "application/vnd.android.package-archive", and null yields an empty string.
    */
   public static final String normalizeContentType(String contentType) {
      String normalized = null;
      if (contentType != null) {
         // drop parameters such as "; charset=..."
         int separator = StringsKt.indexOf(contentType, ';', 0, false);
         if (separator != -1) {
            contentType = contentType.substring(0, separator);
         }
         normalized = StringsKt.trim(contentType).toString().toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
      }

      return normalized == null ? "" : normalized;
   }

   public static String apkFileName(long versionCode) {
      return "DroidVault-" + versionCode + ".apk";
   }

   public final UpdateController getController(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      UpdateManager current = manager;
      // Double-checked locking: the volatile field is read once without the lock and again inside
      // it, so two threads cannot both create a manager; it is built from the application context.
      if (current == null) {
         synchronized (this) {
            current = manager;
            if (current == null) {
               current = new UpdateManager(context.getApplicationContext());
               manager = current;
            }
         }
      }

      return current;
   }
}
