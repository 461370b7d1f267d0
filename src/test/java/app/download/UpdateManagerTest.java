/*
 * Checks the app's updater end to end under Robolectric. A class-level step signs the APK once,
 * and setUp gives the installed package that same signer and allows package installs. setUp also
 * starts a local HTTPS server, points HttpsURLConnection's process-wide default socket factory at
 * it, and registers a fresh UpdateManager. Each test calls the manager and then polls stateLive
 * through await, which records every distinct state in order. The assertions can therefore check
 * the path taken as well as the end state. tearDown closes the server and restores the saved
 * factory; otherwise the static factory would leak into later test classes.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningDetails;
import android.content.pm.SigningInfo;
import co.quatero.droidvault.ScheduledBackupWorker;
import co.quatero.droidvault.update.UpdateInstallReceiver;
import hosts.update.ApkVerifierShadows;
import hosts.update.UpdateServer;
import java.io.File;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The updater through UpdateManager's own paths against the update server's stand-in, which
 * serves a signed APK of this app with a higher version (versionCode 2, "1.1") at
 * https://updates.example (the test JVM's hosts file points the name at 127.0.0.1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ApkVerifierShadows.ReadNotMapped.class, ApkVerifierShadows.RealSigningInfo.class})
public class UpdateManagerTest {
    // Static and written once in signUpdate, so every test serves the same signed file and
    // installs the same signer certificate.
    private static File apk;
    private static X509Certificate signer;
    // The distinct states seen so far, oldest first, filled by await. A value is added only when
    // it differs from the last entry, so many polls of one state leave a single entry. The list is
    // the message of every await failure.
    private final List<Object> seen = new ArrayList<>();
    private Application app;
    private PackageManager pm;
    private UpdateServer server;
    private UpdateManager manager;
    private SSLSocketFactory defaultFactory;

    @BeforeClass
    public static void signUpdate() throws Exception {
        // The name matters later: the download test expects the cache to hold a file of this same
        // name under updates/.
        apk = new File("target/update/DroidVault-2.apk");
        // Signs the unsigned build with a freshly generated key and keeps the returned
        // certificate, which setUp gives to the installed package so the update's signer matches
        // it.
        signer = UpdateServer.sign(new File("target/update/DroidVault-2-unsigned.apk"), apk, UpdateServer.newKey("DroidVault"));
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        pm = app.getPackageManager();
        // The installed app (versionCode 1) carries the same signer as the update.
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signingInfo =
                new SigningInfo(new SigningDetails(new Signature[]{new Signature(signer.getEncoded())}, 3));
        // Installs are allowed by default; the permission test switches this off to reach the
        // waiting state.
        shadowOf(pm).setCanRequestPackageInstalls(true);
        server = new UpdateServer(apk);
        // Saved before it is replaced so tearDown can put the process-wide default back.
        defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // Every HttpsURLConnection opened after this uses the server's client context, which is
        // how the manager's own requests reach the local server.
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientContext().getSocketFactory());
        manager = new UpdateManager(app);
        // Downloads.manager is static. Pointing it at this test's instance lets the receiver and
        // the scheduled worker used below change the stateLive that the assertions read.
        Downloads.manager = manager;
    }

    @After
    public void tearDown() {
        server.close();
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
    }

    // Polls every 5 ms for at most 30 s and returns the first state that done accepts. done is
    // tested before the failure check, so a caller waiting for FailedUpdate still receives it. Any
    // other FailedUpdate, or the timeout, throws with the recorded sequence.
    private Object await(Predicate<Object> done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            Object state = manager.stateLive.getValue();
            // The comparison uses equals, so a new state object equal to the previous one is not
            // recorded twice.
            if (seen.isEmpty() || !seen.get(seen.size() - 1).equals(state)) {
                seen.add(state);
            }
            if (done.test(state)) {
                return state;
            }
            // Stops at once on an unwanted failure instead of waiting out the 30 seconds.
            if (state instanceof FailedUpdate) {
                break;
            }
        }
        throw new AssertionError("states " + seen);
    }

    // Most tests need an offer first, so this helper starts a check and waits for AvailableUpdate.
    private AvailableUpdate checkNow() throws InterruptedException {
        manager.checkNow();
        return (AvailableUpdate) await(s -> s instanceof AvailableUpdate);
    }

    // Keeps only the broadcasts Robolectric recorded whose component is UpdateInstallReceiver. The
    // tests count them to check that exactly one install result was delivered.
    private List<Intent> installResults() {
        List<Intent> results = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(UpdateInstallReceiver.class.getName())) {
                results.add(intent);
            }
        }
        return results;
    }

    @Test
    public void checkShowsTheOffer() throws Exception {
        AvailableUpdate offer = checkNow();
        // The expected size is the signed file's length, so the offer must report exactly the
        // bytes the server sends.
        assertEquals(new UpdateInfo(2, "1.1", "Faster backups.", apk.length()), offer.info);
        assertTrue(offer.cardVisible);
        // A completed check also stores a positive last-checked time.
        assertTrue(manager.lastCheckedLive.getValue() instanceof Long && (Long) manager.lastCheckedLive.getValue() > 0);
    }

    @Test
    public void updateDownloadsVerifiesAndCommitsTheInstallSession() throws Exception {
        checkNow();
        // Slows the server so the 5 ms poll can observe intermediate DownloadProgress values.
        // Without the pause the download could finish between polls, and the midway assertion
        // would fail.
        server.pauseMillis = 400;
        manager.downloadAndInstall(null);
        await(s -> s == InstalledState.INSTANCE);
        // Needs at least one progress value strictly between 0 and 100, not just the first and
        // last.
        boolean midway = false;
        for (Object s : seen) {
            midway |= s instanceof DownloadProgress && ((DownloadProgress) s).pct > 0 && ((DownloadProgress) s).pct < 100;
        }
        assertTrue("progress " + seen, midway);
        assertTrue(seen.contains(InstallingState.INSTANCE));
        // Exactly one install session, created for this app's own package.
        List<PackageInstaller.SessionInfo> sessions = pm.getPackageInstaller().getAllSessions();
        assertEquals(1, sessions.size());
        assertEquals(app.getPackageName(), sessions.get(0).getAppPackageName());
        assertEquals(1, installResults().size());
        // The verified download stays in the cache's updates folder under its versioned name.
        assertTrue(new File(app.getCacheDir(), "updates/DroidVault-2.apk").isFile());
    }

    @Test
    public void withoutTheInstallPermissionTheInstallWaitsAndResumesOnceGranted() throws Exception {
        // Switched off before the check so the download ends waiting for permission.
        shadowOf(pm).setCanRequestPackageInstalls(false);
        checkNow();
        manager.downloadAndInstall(null);
        // With installs not allowed, the manager settles in UnpairedState and creates no session.
        await(s -> s == UnpairedState.INSTANCE);
        manager.resumePendingInstall(null); // MainActivity.onResume: still not granted, nothing happens
        assertEquals(UnpairedState.INSTANCE, manager.stateLive.getValue());
        assertTrue(pm.getPackageInstaller().getAllSessions().isEmpty());
        shadowOf(pm).setCanRequestPackageInstalls(true);
        // After the grant, the same resume call goes on to a committed install and one result
        // broadcast.
        manager.resumePendingInstall(null);
        await(s -> s == InstalledState.INSTANCE);
        assertEquals(1, installResults().size());
    }

    @Test
    public void laterHidesThatVersionUntilAManualCheck() throws Exception {
        checkNow();
        // Dismissing versionCode 2 keeps the AvailableUpdate state but hides its card.
        manager.dismiss(2);
        assertFalse(((AvailableUpdate) manager.stateLive.getValue()).cardVisible);
        // A new start (the stored offer) keeps it hidden; a manual check shows it again.
        assertFalse(((AvailableUpdate) new UpdateManager(app).currentState()).cardVisible);
        // A manual check shows the dismissed version's card again.
        assertTrue(checkNow().cardVisible);
    }

    @Test
    public void aTamperedApkIsRefusedAsHashMismatch() throws Exception {
        checkNow();
        // The bytes are cloned before one bit of the middle byte is flipped. The length stays the
        // same, so only the content check can catch the change.
        byte[] tampered = server.apk.clone();
        tampered[tampered.length / 2] ^= 1;
        server.apk = tampered;
        manager.downloadAndInstall(null);
        FailedUpdate failed = (FailedUpdate) await(s -> s instanceof FailedUpdate);
        assertEquals(FailureReason.HashMismatch, failed.reason);
        assertEquals("The download didn't match the published update, so it wasn't installed.", failed.userText);
        assertEquals(2, failed.offer.versionCode);
        // The rejected file is removed from the cache folder, and no install session is opened.
        assertEquals(0, new File(app.getCacheDir(), "updates").list().length);
        assertTrue(pm.getPackageInstaller().getAllSessions().isEmpty());
    }

    @Test
    public void anUnreachableServerGivesTheCheckFailedText() throws Exception {
        // The server is closed before the check, so the connection fails. No offer exists yet, so
        // the failure carries none.
        server.close();
        manager.checkNow();
        FailedUpdate failed = (FailedUpdate) await(s -> s instanceof FailedUpdate);
        assertEquals(FailureReason.CheckFailed, failed.reason);
        assertEquals("Couldn't reach updates.example to check for updates. Check your connection and try again.", failed.userText);
        assertNull(failed.offer);
    }

    @Test
    public void theInstallResultIsShown() throws Exception {
        checkNow();
        // The texts are paired by index with the statuses on the next line; only the first two
        // keep the offer so the user can retry.
        String[] texts = {"Update canceled.", "Not enough free space for the update.",
                "This update couldn't be installed. You can download it from updates.example/setup.html."};
        int[] statuses = {PackageInstaller.STATUS_FAILURE_ABORTED, PackageInstaller.STATUS_FAILURE_STORAGE, PackageInstaller.STATUS_FAILURE};
        for (int i = 0; i < statuses.length; i++) {
            // The receiver is called directly with only the status extra, the way an install
            // session's result would reach it.
            new UpdateInstallReceiver().onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, statuses[i]));
            FailedUpdate failed = (FailedUpdate) manager.stateLive.getValue();
            assertEquals(texts[i], failed.userText);
            assertEquals(i < 2, failed.offer != null); // canceled or no space: the offer stays to retry
        }
        // For a pending user action, the receiver must start the wrapped intent; the check
        // compares the started activity's action with it.
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        m0.c_2.inForeground = true;
        new UpdateInstallReceiver().onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm));
        m0.c_2.inForeground = false;
        assertEquals(confirm.getAction(), shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aScheduledRunChecksAndNotifiesAnAvailableUpdate() {
        // Granted so the worker is able to post its notification.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // No await follows, so these assertions expect the check and the notification to be
        // finished when doWork returns.
        new ScheduledBackupWorker(app).doWork();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // The notification is looked up by id 3101, and its text names the offered version.
        assertEquals("DroidVault 1.1 is available. Tap to update.",
                shadowOf(nm).getNotification(3101).extras.getString(Notification.EXTRA_TEXT));
        assertTrue(manager.stateLive.getValue() instanceof AvailableUpdate);
    }
}
