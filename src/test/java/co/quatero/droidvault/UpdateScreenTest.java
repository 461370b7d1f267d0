/*
 * Walks the updater from the Settings card through the Backup tab's banner to an install session.
 * The test signs an update package with a new key and gives the installed app's signing info that
 * same certificate. The package is served from a local HTTPS server whose client context becomes
 * the default socket factory. The Config shadows replace parts of APK verification and make
 * installation succeed under Robolectric. tearDown restores the factory and clears the static
 * Downloads.manager so neither leaks into other tests.
 */
package co.quatero.droidvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningDetails;
import android.content.pm.SigningInfo;

import app.download.Downloads;
import app.download.InstalledState;

import hosts.phone.Phone;
import hosts.update.ApkVerifierShadows;
import hosts.update.UpdateServer;

import java.io.File;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The updater as a user meets it: the Settings tab's updates card and the Backup tab's banner. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ApkVerifierShadows.ReadNotMapped.class, ApkVerifierShadows.RealSigningInfo.class, ApkVerifierShadows.InstallSucceeds.class})
public class UpdateScreenTest {
    private final Phone phone = new Phone();
    private UpdateServer server;
    private SSLSocketFactory defaultFactory;

    @After
    public void tearDown() {
        if (server != null) server.close();
        if (defaultFactory != null) HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        Downloads.manager = null;
    }

    // Polls the screen up to 300 times, waiting 0.1 s on the phone between tries, which is about
    // 30 s in all. It returns the first screen showing the text, or fails with the last one.
    private String until(String text) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            String screen = phone.show();
            if (screen.contains(text)) return screen;
            phone.waitSeconds(0.1);
        }
        throw new AssertionError("no \"" + text + "\" on\n" + phone.show());
    }

    @Test
    public void checkForUpdatesShowsTheOfferLaterHidesItAndUpdateInstalls() throws Exception {
        File apk = new File("target/update/DroidVault-2.apk");
        // sign writes a signed copy of the unsigned package to apk and returns its certificate.
        // Putting that certificate into the installed app's signing info makes the update's signer
        // match the app's.
        X509Certificate signer = UpdateServer.sign(new File("target/update/DroidVault-2-unsigned.apk"), apk, UpdateServer.newKey("DroidVault"));
        PackageManager pm = phone.app.getPackageManager();
        shadowOf(pm).getInternalMutablePackageInfo(phone.app.getPackageName()).signingInfo =
                new SigningInfo(new SigningDetails(new Signature[]{new Signature(signer.getEncoded())}, 3));
        // Allowing package installs lets the Update tap go on to open an installer session.
        shadowOf(pm).setCanRequestPackageInstalls(true);
        server = new UpdateServer(apk);
        defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // HTTPS connections made by the app now use the server's client context. The previous
        // default is kept for tearDown.
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientContext().getSocketFactory());
        Downloads.manager = null;
        phone.app.getSharedPreferences("droidvault_onboarding", 0).edit().putBoolean("shownOnce", true).commit();
        // The check on start waits a day after the last one: here only the user's check runs.
        phone.app.getSharedPreferences("droidvault_update", 0).edit().putLong("last_attempt_at", System.currentTimeMillis()).commit();
        phone.start(null);

        assertTrue(phone.tap("Settings"));
        // "Never" shows that the stored attempt time does not count as a successful check.
        assertTrue(phone.show(), phone.show().contains("Last successful check") && phone.show().contains("Never"));
        assertTrue(phone.tap("Check for updates"));
        String screen = until("[Download and install]");
        assertTrue(screen, screen.contains("Update available: DroidVault 1.1") && screen.contains("Faster backups.") && screen.contains("just now"));

        assertTrue(phone.tap("Backup"));
        assertTrue(phone.show(), phone.show().contains("Update available: DroidVault 1.1"));
        // Later hides the banner for this offer. A fresh check from Settings brings it back.
        assertTrue(phone.tap("Later"));
        assertFalse(phone.show(), phone.show().contains("Update available"));

        assertTrue(phone.tap("Settings"));
        assertTrue(phone.tap("Check for updates"));
        until("[Download and install]");
        assertTrue(phone.tap("Backup"));
        // Update on the banner starts the download and install. Afterwards the Settings card
        // reports installing, the manager's state is InstalledState, and exactly one installer
        // session exists.
        assertTrue(phone.tap("Update"));
        assertTrue(phone.tap("Settings"));
        until("The update is being installed. DroidVault restarts when it is done.");
        assertEquals(InstalledState.INSTANCE, Downloads.manager.stateLive.getValue());
        assertEquals(1, pm.getPackageInstaller().getAllSessions().size());
    }
}
