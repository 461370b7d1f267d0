/*
 * Drives MainActivity's Backup tab through its Compose tree. It reads the rendered text, types
 * into fields and taps controls by their labels. The pairing code is built from a fingerprint of a
 * fixed byte string. A backup start is checked as the service intent Robolectric records, so no
 * traffic is sent. setUp marks onboarding as shown and grants every permission so no dialog gets
 * in the way. It also resets the static TransferState values, which would otherwise carry over
 * between tests.
 */
package co.quatero.droidvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import app.backup.state.OverallProgress;
import app.backup.state.SessionStats;
import app.backup.state.StageUi;
import app.backup.state.StatBlock;
import app.backup.state.TransferState;
import app.backup.ui2.ConnectionState;
import app.data.PrefsStore;

import co.quatero.droidvault.network.Fingerprint;
import co.quatero.droidvault.network.PairingCodeParser;
import co.quatero.droidvault.network.PairingInfo;
import co.quatero.droidvault.network.PairingParse;
import co.quatero.droidvault.network.PinSource;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Backup tab through MainActivity: a typed code or a link, the security-code sheet, the backup's start (the service's
 * intent: no traffic is sent), the refusals, and the running and finished cards. The PC's address is the code field's own
 * example, which the parser accepts; nothing connects to it.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupTabTest {
    private static final String HOST = "192.168.1.20";
    private static final String TOKEN = "0e41334c0624c3e648a59efd74b0f8f8";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The PC key's fingerprint as encoded symbols; a link carries it whole.
     */
    private final String fp = Fingerprint.INSTANCE.encode("a PC's public key, 32 bytes long".getBytes());
    /**
     * The first 16 fingerprint symbols in four groups of four, plus a check symbol over those 16.
     * For example, a fingerprint beginning ABCDEFGHIJKLMNOP gives ABCD-EFGH-IJKL-MNOP- followed by
     * the check symbol.
     */
    private final String securityCode = fp.substring(0, 4) + "-" + fp.substring(4, 8) + "-" + fp.substring(8, 12) + "-" + fp.substring(12, 16) + "-"
            + Fingerprint.INSTANCE.checkSymbol(fp.substring(0, 16));
    /**
     * A typed code has the form host:port:token:securityCode.
     */
    private final String code = HOST + ":52731:" + TOKEN + ":" + securityCode;
    private MainActivity activity;

    @Before
    public void setUp() {
        // With onboarding already shown, the app opens straight to the tabs.
        app.getSharedPreferences("droidvault_onboarding", 0).edit().putBoolean("shownOnce", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CALENDAR, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.POST_NOTIFICATIONS);
        // TransferState is static, so every value the tests change is reset here.
        TransferState.state.setValue("idle");
        TransferState.message.setValue("");
        TransferState.overallProgress.setValue(null);
        TransferState.stages.clear();
        TransferState.versionMessage.setValue(null);
    }

    /**
     * Builds and sets up the activity, then idles the main looper so posted work has run before
     * the first read.
     */
    private void start(Intent intent) {
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so state set just before the call is rendered in the text read back.
     */
    private String screen() {
        shadowOf(Looper.getMainLooper()).idle();
        return androidx.compose.ui.platform.ComposeView.find(activity).getTreeText();
    }

    /**
     * Fails with the current screen text when no control has that label.
     */
    private void tap(String text) {
        assertTrue(screen(), androidx.compose.ui.platform.ComposeView.find(activity).tap(text));
    }

    /**
     * Types into the pairing field, then presses Connect, the same way for valid and refused
     * codes.
     */
    private void connect(String typed) {
        assertTrue(androidx.compose.ui.platform.ComposeView.find(activity).type("Pairing code", typed));
        tap("Connect");
    }

    /**
     * Unlike a typed code, the link carries the full fingerprint, not just its first 16 symbols.
     */
    private Intent link() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("droidvault://connect?host=" + HOST + "&port=52731&token=" + TOKEN + "&fp=" + fp));
    }

    /**
     * Takes the next started service from Robolectric's record and requires the backup-start
     * action.
     */
    private Intent startedBackup() {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(TransferService.ACTION_START_BACKUP, intent.getAction());
        return intent;
    }

    @Test
    public void typedCodeShowsTheSheetAndItsConfirmStartsTheBackup() {
        start(null);
        connect(code);
        String sheet = screen();
        assertTrue(sheet, sheet.contains("== ModalBottomSheet ==") && sheet.contains("PC address: " + HOST) && sheet.contains("Security code: " + securityCode));
        // Until the security code is confirmed on the sheet, no service is started.
        assertNull("nothing starts before the code is confirmed", shadowOf(app).getNextStartedService());

        tap("Back up to this PC");
        Intent backup = startedBackup();
        assertEquals(HOST, backup.getStringExtra("host"));
        assertEquals(52731, backup.getIntExtra("port", 0));
        assertEquals(TOKEN, backup.getStringExtra("token"));
        // Only the 16 symbols a typed code holds can be pinned, not the whole key.
        assertEquals("a typed code pins the key's first 16 symbols", fp.substring(0, 16), backup.getStringExtra("fp"));
        assertTrue(backup.getBooleanExtra("confirmed", false));
        // Confirming clears the pending target and closes the sheet.
        assertNull(activity.pendingTarget.getValue());
        assertFalse(screen(), screen().contains("ModalBottomSheet"));
    }

    @Test
    public void linkIsConfirmedOnceAndIgnoredWhenReplayedJustAfterAnUpdate() throws Exception {
        start(link());
        assertTrue(screen(), screen().contains("Security code: " + securityCode));
        tap("Back up to this PC");
        assertTrue(startedBackup().getBooleanExtra("confirmed", false));
        // A confirmed link stores a digest of its target and the time it was confirmed.
        SharedPreferences links = app.getSharedPreferences("droidvault_links", 0);
        PairingParse.Ok parsed = (PairingParse.Ok) PairingCodeParser.INSTANCE.parseTyped(HOST + ":52731:" + TOKEN + ":" + fp, Collections.emptySet());
        // The expected digest is computed from the typed form with the full fingerprint. The
        // stored value therefore depends only on the target, not on whether it came as a link or
        // as a code.
        assertEquals(o2.a_2.computePairingHash(parsed.getTarget()), links.getString("resolvedDigest", null));
        long resolvedAt = links.getLong("resolvedAtMs", 0L);

        // The app is updated just after, and the same link is delivered again at the next start: it is ignored once.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).lastUpdateTime = resolvedAt + 1;
        // Lets the clock move past resolvedAt + 1, so the next start's refreshed timestamp can be
        // checked as strictly later.
        Thread.sleep(5);
        start(link());
        // The replayed link opens no sheet and leaves no pending target, but its timestamp is
        // refreshed.
        assertNull(activity.pendingTarget.getValue());
        assertFalse(screen(), screen().contains("ModalBottomSheet"));
        assertTrue(links.getLong("resolvedAtMs", 0L) > resolvedAt + 1);
        // The replay is ignored only once; a third delivery shows the sheet again.
        start(link());
        assertTrue(screen(), screen().contains("Security code: " + securityCode));
    }

    @Test
    public void refusedCodesShowTheParsersTextAndStartNothing() {
        start(null);
        // Replaces the last character, the check symbol, with X, or with Y when it was already X,
        // so it always differs from the correct one.
        String wrongCheck = code.substring(0, code.length() - 1) + (code.endsWith("X") ? "Y" : "X");
        // A wrong check symbol, a loopback host, and a code without a security part; each has its
        // own parser text.
        String[][] cases = {
                {wrongCheck, "Check the security code"},
                {"127.0.0.1:52731:" + TOKEN + ":" + securityCode, "This code points to 127.0.0.1."},
                {HOST + ":52731:" + TOKEN, "This pairing code is from an older DroidVault for Windows."}};
        for (String[] c : cases) {
            connect(c[0]);
            String shown = screen();
            assertTrue(shown, shown.contains("Backup problem") && shown.contains(c[1]));
            assertFalse(shown, shown.contains("ModalBottomSheet"));
            // None of the refused codes starts a service.
            assertNull(c[0], shadowOf(app).getNextStartedService());
        }
    }

    @Test
    public void runningAndFinishedCardsFollowTheStateAndActOnTheRun() {
        // A stored pairing lets Back up again go straight to that PC without the sheet.
        new PrefsStore(app).savePairingInfo(new PairingInfo(HOST, 52731, TOKEN, fp, PinSource.STORED));
        start(null);
        TransferState.state.setValue("transferring");
        TransferState.stages.add(new StageUi("Messages", 3, 10, false, null));
        // 0.42 shows as 42% and 2048 bytes as 2.0 KB; the remaining-time and count texts are
        // asserted below.
        TransferState.overallProgress.setValue(new OverallProgress(0.42f, "Messages", 3, 10, 2048, 0, 90, false, true, null));
        String running = screen();
        assertTrue(running, running.contains("Backing up") && running.contains("42%") && running.contains("(progress 42%)")
                && running.contains("3 of 10 · 2.0 KB") && running.contains("~2 min remaining") && running.contains("[Backup details]"));
        // While a backup runs, the pairing field is hidden.
        assertFalse(running, running.contains("Pairing code"));
        // the PC's name arrives with its SyncState and is stored as the run stores it
        new PrefsStore(app).updatePcName(HOST, 52731, fp, "Office PC");
        tap("Stop backup");
        // The stop button sends the stop action to the same service.
        assertEquals(TransferService.ACTION_STOP_BACKUP, shadowOf(app).getNextStartedService().getAction());

        StatBlock none = new StatBlock(0, 0);
        // Only the first stat block has items, 10 of them, and they give the "10 messages —
        // nothing new." line.
        SessionStats stats = new SessionStats(new StatBlock(10, 0), none, none, none, none, none, none, 0, 0, 0, 0, false, false, false, true, false, false, 0);
        TransferState.overallProgress.setValue(new OverallProgress(1f, "Messages", 10, 10, 0, 0, 0, false, false, stats));
        // Set after the final progress, so the finished card reads the stats already in place.
        TransferState.state.setValue("complete");
        String finished = screen();
        assertTrue(finished, finished.contains("Everything up to date") && finished.contains("10 messages — nothing new.") && finished.contains("Pairing code"));
        tap("Backup details");
        // The details still show the stage added earlier, because stages are not cleared when the
        // run completes.
        assertTrue(screen(), screen().contains("3 of 10"));
        tap("Back up again");
        Intent again = startedBackup();
        assertEquals(HOST, again.getStringExtra("host"));
        assertEquals(fp, again.getStringExtra("fp"));
        // The default is true, so this passes only when the extra is present and false.
        assertFalse("the stored PC needs no confirmation", again.getBooleanExtra("confirmed", true));
        // that run is cut off: the pairing card shows the stored PC again, under the name the first run stored
        TransferState.state.setValue("disconnected");
        // After a disconnect, the stored pairing is shown under the name saved before the stop.
        assertTrue(screen(), screen().contains("Paired with Office PC"));
        tap("Settings");
        assertTrue(screen(), screen().contains("Paired PC\n  Office PC\n"));
    }

    @Test
    public void aVersionMismatchShowsUpdateNeededWhoseButtonOpensTheUpdatesCard() {
        start(null);
        assertFalse(screen(), screen().contains("Update needed"));
        // A non-null version message alone makes the "Update needed" card appear.
        TransferState.versionMessage.setValue("DroidVault and the PC app versions don't match \u2014 update both.");
        String shown = screen();
        assertTrue(shown, shown.contains("⬆ Update needed") && shown.contains("versions don't match"));
        tap("Check for updates");
        // The card's button only switches the selected tab to SETTINGS.
        assertEquals(ConnectionState.SETTINGS, activity.selectedTab.getValue());
    }
}
