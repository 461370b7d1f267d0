/*
 * Posts the updater's notifications on a single channel and checks beforehand whether posting is
 * allowed. show registers the channel on every call, builds a tap intent that brings the app's
 * launch activity forward with the named boolean extra set, and posts the notification under the
 * caller's id. canNotify is a separate check for callers to make first, because show does not
 * consult it.
 */
package notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The updater's notifications: one channel, a tap opens the app with a boolean extra set.
 */
public final class Notifications {
   public static final String CHANNEL_ID = "updates";

   private Notifications() {
   }

   /** Notifications are on for this app and, from API 33, POST_NOTIFICATIONS is granted. */
   public static boolean canNotify(Context context) {
      NotificationManager manager = context.getSystemService(NotificationManager.class);
      // Before API 33 there is no POST_NOTIFICATIONS runtime permission, so the manager's enabled
      // flag alone decides.
      return manager != null && manager.areNotificationsEnabled() && (Build.VERSION.SDK_INT < 33
            || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED);
   }

   public static void show(Context context, int id, String title, String text, String booleanExtraName) {
      NotificationManager manager = context.getSystemService(NotificationManager.class);
      if (manager == null) {
         return;
      }
      // Creating a channel whose id already exists leaves the existing channel in place, so
      // repeating this on each call only makes sure the channel exists before notify.
      manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Updates", NotificationManager.IMPORTANCE_DEFAULT));
      Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      if (intent == null) {
         // Without a launch activity the fallback intent is limited to this package but names no
         // component.
         intent = new Intent().setPackage(context.getPackageName());
      }
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra(booleanExtraName, true);
      // The notification id doubles as the request code, so each id keeps its own PendingIntent
      // and FLAG_UPDATE_CURRENT refreshes its extras; FLAG_IMMUTABLE is required for
      // PendingIntents from API 31.
      PendingIntent tap = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      // setAutoCancel removes the notification once it is tapped.
      manager.notify(id, new Notification.Builder(context, CHANNEL_ID).setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(title).setContentText(text).setContentIntent(tap).setAutoCancel(true).build());
   }
}
