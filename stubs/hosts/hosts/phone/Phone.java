// Stand-in for the phone the app runs on, with its user: under Robolectric it starts MainActivity, shows what the screen
// shows as text, and acts as a user does (tap, type, toggle, answer the system's permission dialog, open a link, let
// time pass, turn the phone so the activity is recreated). It also does what the phone's system does around the app:
// the permission dialog covers the activity (pause, then resume once answered), started services run, toasts and
// opened system screens show up, and the app's data (its SharedPreferences) is kept in a folder between runs.
// main() runs PhoneRun (a Robolectric-run class) through JUnitCore and reads the gestures from standard input.
package hosts.phone;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.Toast;

import app.backup.state.TransferState;

import co.quatero.droidvault.MainActivity;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static org.robolectric.Shadows.shadowOf;

public final class Phone {
    public final Application app;
    public ActivityController<MainActivity> controller;
    private ShadowActivity.PermissionsRequest answered;
    private int toastsShown;
    private String barsShown;
    private final List<String> notices = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Set<String> granted = new TreeSet<>();

    /** The phone with its content providers; the app is not started yet. */
    public Phone() {
        app = RuntimeEnvironment.getApplication();
        PhoneData.install(app);
        // A new process: the backup's state (a process-wide holder) starts as nothing ran, whatever an earlier test left there.
        TransferState.state.setValue("idle");
        TransferState.message.setValue("");
        TransferState.overallProgress.setValue(null);
        TransferState.stages.clear();
    }

    /** Starts the app from the launcher (or with the given intent, e.g. a droidvault:// link). */
    public Phone start(Intent intent) {
        // The app's process starts WorkManager (its initializer), which takes up the work kept from an earlier run.
        androidx.work.WorkManager.getInstance(app);
        controller = intent == null ? Robolectric.buildActivity(MainActivity.class) : Robolectric.buildActivity(MainActivity.class, intent);
        controller.setup();
        settle();
        return this;
    }

    public MainActivity activity() {
        return controller.get();
    }

    public androidx.compose.ui.platform.ComposeView screen() {
        androidx.compose.ui.platform.ComposeView view = androidx.compose.ui.platform.ComposeView.find(activity());
        if (view == null) throw new IllegalStateException("MainActivity shows no ComposeView");
        return view;
    }

    // ---- what the user sees ----

    /** The screen as text, then the system's dialog if one is open, and what popped up since the last look. */
    public String show() {
        settle();
        StringBuilder sb = new StringBuilder();
        // The system bars are the phone's part of the screen: the app styles them light or dark with its theme.
        String bars = activity().getWindow().getNavigationBarColor() == androidx.activity.EdgeToEdge.DefaultDarkScrim ? "(dark system bars)" : "(light system bars)";
        if (!bars.equals(barsShown)) sb.append(bars).append('\n');
        barsShown = bars;
        sb.append(screen().getTreeText());
        for (String n : notices) sb.append(n).append('\n');
        notices.clear();
        String[] asked = pendingPermissions();
        if (asked != null) {
            sb.append("== Allow DroidVault to ").append(describe(asked)).append("? ==\n  [Allow] (grant)  [Don't allow] (deny)\n");
        }
        return sb.toString();
    }

    /** The permissions of the system dialog on screen, or null if none is. */
    public String[] pendingPermissions() {
        ShadowActivity.PermissionsRequest req = shadowOf(activity()).getLastRequestedPermission();
        return req == null || req == answered ? null : req.requestedPermissions;
    }

    private static String describe(String[] permissions) {
        List<String> what = new ArrayList<>();
        for (String p : permissions) {
            String d;
            switch (p.substring(p.lastIndexOf('.') + 1)) {
                case "READ_SMS": d = "read your text messages"; break;
                case "READ_CONTACTS": d = "read your contacts"; break;
                case "READ_CALL_LOG": d = "read your call log"; break;
                case "READ_CALENDAR": d = "read your calendar"; break;
                case "READ_MEDIA_IMAGES": d = "read your photos"; break;
                case "READ_MEDIA_VIDEO": d = "read your videos"; break;
                case "READ_MEDIA_VISUAL_USER_SELECTED": d = "read the photos and videos you pick"; break;
                case "POST_NOTIFICATIONS": d = "send you notifications"; break;
                default: d = "use " + p;
            }
            if (!what.contains(d)) what.add(d);
        }
        return String.join(", ", what);
    }

    // ---- what the user does ----

    public boolean tap(String text) {
        followRealTime();
        return act(screen().tap(text));
    }

    public boolean type(String label, String text) {
        followRealTime();
        return act(screen().type(label, text));
    }

    public boolean toggle(String text) {
        followRealTime();
        return act(screen().toggle(text));
    }

    /** Back: closes the open dialog or sheet. */
    public boolean back() {
        followRealTime();
        return act(screen().back());
    }

    /** Answers the system's permission dialog: every permission it asks for is granted (or denied). */
    public boolean answer(boolean grant) {
        ShadowActivity.PermissionsRequest req = shadowOf(activity()).getLastRequestedPermission();
        if (req == null || req == answered) return false;
        followRealTime();
        answered = req;
        int[] results = new int[req.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) shadowOf(app).grantPermissions(req.requestedPermissions);
        else shadowOf(app).denyPermissions(req.requestedPermissions);
        for (String p : req.requestedPermissions) {
            if (grant) granted.add(p);
            else granted.remove(p);
        }
        // The system's answer, delivered as the system does (which also ends the request in progress).
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, req.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity(), "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, req.requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, answer));
        // The dialog covered the activity: it comes back to the front.
        controller.pause().resume();
        settle();
        return true;
    }

    /** Opens a link (a droidvault:// one reaches the running activity's onNewIntent). */
    public void open(String uri) {
        followRealTime();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        settle();
    }

    /**
     * Lets time pass: real time passes (the app's threads work, and its wall clock moves) while the phone's clock, by which
     * the main thread and WorkManager run what is due, follows it in small steps.
     */
    public void waitSeconds(double seconds) throws InterruptedException {
        long end = System.nanoTime() + Math.round(seconds * 1e9);
        do {
            long now = System.nanoTime();
            Thread.sleep(Math.max(0, Math.min(100, (end - now) / 1_000_000)));
            followRealTime();
            startServices();
        } while (System.nanoTime() < end);
        settle();
    }

    /**
     * Real time (System.nanoTime) when the phone's clock last followed it. The phone's clock catches up with real time
     * before each gesture and during a wait, so that work the app asks for at a wall-clock time runs when that time comes.
     */
    private long clockSynced = System.nanoTime();

    /** Moves the phone's clock on by the real time passed since it last did, running what falls due on the way. */
    private void followRealTime() {
        long now = System.nanoTime();
        long passedMs = (now - clockSynced) / 1_000_000;
        if (passedMs <= 0) {
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        clockSynced += passedMs * 1_000_000;
        // In steps of at most 100 ms, so what falls due runs near its time and the app's threads see the clock move.
        for (long step; passedMs > 0; passedMs -= step) {
            step = Math.min(100, passedMs);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }

    /** Turns the phone: the activity is recreated, as on any configuration change. */
    public void rotate() {
        followRealTime();
        controller.recreate();
        // A permission dialog that is open when the phone turns counts as answered and never gets
        // a result, whereas on Android the request survives the recreation and its answer reaches
        // the new activity.
        answered = shadowOf(activity()).getLastRequestedPermission();
        settle();
    }

    /** Leaves the app (back to the launcher); the activity finishes. */
    public void quit() {
        controller.pause().stop().destroy();
    }

    private boolean act(boolean done) {
        settle();
        return done;
    }

    /** Runs what the main thread has due, starts the services the app asked for, collects toasts and opened screens. */
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        startServices();
        shadowOf(Looper.getMainLooper()).idle();
        List<Toast> toasts = shadowOf(app).getShownToasts();
        if (toastsShown < toasts.size()) {
            toastsShown = toasts.size();
            // All toasts shown since the last look become one notice carrying only the latest
            // toast's text; on a phone each toast would show in turn.
            notices.add("(message: " + ShadowToast.getTextOfLatestToast() + ")");
        }
        Intent opened;
        while ((opened = shadowOf(app).getNextStartedActivity()) != null) {
            // The permission dialog is shown on its own (see show()).
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(opened.getAction())) continue;
            // The system's "Install unknown apps" and battery optimisation screens: the user allows DroidVault and comes back to it.
            boolean install = "android.settings.MANAGE_UNKNOWN_APP_SOURCES".equals(opened.getAction());
            if (install || Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS.equals(opened.getAction())) {
                if (install) shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
                else shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
                notices.add(install ? "(opens Install unknown apps: allowed for DroidVault, back to the app)"
                        : "(opens Battery optimisation: DroidVault not optimised, back to the app)");
                controller.pause().resume();
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            // The app is neither paused nor stopped for such a screen, unlike on a phone, where
            // the opened activity would cover it until the user comes back.
            notices.add("(opens " + (opened.getAction() == null ? opened.getComponent() : opened.getAction()) + (opened.getData() == null ? "" : " " + opened.getData()) + ")");
        }
    }

    /** The system starts the services the app asked for (TransferService): one instance each, as long as it runs. */
    private void startServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            ComponentName component = intent.getComponent();
            if (component == null) continue;
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(component.getClassName());
                ServiceController<? extends Service> running = services.get(component.getClassName());
                if (running == null || shadowOf(running.get()).isStoppedBySelf()) {
                    running = Robolectric.buildService(type, intent).create();
                    services.put(component.getClassName(), running);
                } else {
                    running.withIntent(intent);
                }
                // Every start is delivered with start id 1 and no flags, whereas Android gives
                // each start of a running service a new, higher start id, so a service that passes
                // its start id to stopSelf or stopSelfResult sees a different outcome here than on
                // a phone.
                running.startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                notices.add("(no such service: " + component.getClassName() + ")");
            }
        }
    }

    // ---- the app's data between runs ----

    /** Puts the app's saved preferences from dir where the app reads them, and grants what was granted (before it starts). */
    public void restoreData(File dir) throws IOException {
        copy(new File(dir, "shared_prefs"), prefsDir());
        File permissions = new File(dir, "granted-permissions");
        if (permissions.isFile()) {
            for (String p : Files.readAllLines(permissions.toPath())) {
                if (!p.isBlank()) granted.add(p.trim());
            }
            shadowOf(app).grantPermissions(granted.toArray(new String[0]));
        }
    }

    /** Keeps the app's preferences and the permissions granted in dir for the next run. */
    public void saveData(File dir) throws IOException {
        copy(prefsDir(), new File(dir, "shared_prefs"));
        Files.write(new File(dir, "granted-permissions").toPath(), granted);
    }

    private File prefsDir() {
        return new File(app.getDataDir(), "shared_prefs");
    }

    private static void copy(File from, File to) throws IOException {
        File[] files = from.listFiles();
        if (files == null) return;
        to.mkdirs();
        for (File f : files) Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    // ---- the command ----

    /** Runs the app under Robolectric (PhoneRun) and ends with its result. */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(PhoneRun.class);
        for (Failure f : result.getFailures()) {
            System.err.println("phone: " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
