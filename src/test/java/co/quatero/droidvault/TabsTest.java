/*
 * Exercises the Library, History and Settings tabs by driving MainActivity on a simulated phone,
 * tapping labels and reading the screen as text. Backups are produced without any PC: a record is
 * written into BackupLibrary, then the shared TransferState goes from transferring to complete,
 * which the screens observe. Other tests check that the dark theme reaches the window's navigation
 * bar and survives a restart, that Fix asks for the missing SMS permission, and that forgetting
 * the PC clears the stored pairing for every tab.
 */
package co.quatero.droidvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;

import app.backup.state.SessionStats;
import app.backup.state.StatBlock;
import app.backup.state.TransferState;
import app.backup.ui2.ConnectionState;
import app.data.BackupInfoState;
import app.data.BackupLibrary;
import app.data.BackupRecord;
import app.data.PrefsStore;

import co.quatero.droidvault.network.Fingerprint;
import co.quatero.droidvault.network.PairingInfo;
import co.quatero.droidvault.network.PinSource;

import hosts.phone.Phone;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Library, History and Settings tabs, through MainActivity as the phone shows them and a user acts on them. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private final Phone phone = new Phone();

    /**
     * Marks onboarding as shown, opens the app and declines each permission prompt until none
     * remains.
     */
    private Phone started() {
        phone.app.getSharedPreferences("droidvault_onboarding", Context.MODE_PRIVATE).edit().putBoolean("shownOnce", true).commit();
        phone.start(null);
        while (phone.pendingPermissions() != null) phone.answer(false);
        return phone;
    }

    /** A finished run, recorded as the app records it, then the state change the screens follow. */
    private void backUp() throws Exception {
        TransferState.state.setValue("transferring");
        // Rendering once while transferring lets the screens see that state before the run is
        // recorded. Complete is set only after the record exists, so whatever the screens reload
        // on that change includes it.
        phone.show();
        StatBlock none = new StatBlock(0, 0);
        // The record's 15 items and 4,096 bytes split into 12 messages at 4,096 bytes and 3 calls
        // in SessionStats. That matches the Library's "12 messages · 4.0 KB" (4,096 / 1,024) and
        // "3 calls".
        new BackupLibrary(phone.app).recordBackup(new BackupRecord(System.currentTimeMillis(), "Office PC", "Complete", 15, 4096, 3000, false),
                new SessionStats(new StatBlock(12, 4096), none, new StatBlock(3, 0), none, none, none, none, 15, 4096, 12, 0,
                        false, false, false, true, false, true, 0));
        TransferState.state.setValue("complete");
    }

    private static int count(String text, String part) {
        // Pattern.quote makes the part literal, and limit -1 keeps trailing empty pieces, so a
        // match at the very end still counts. For example, two matches split the text into three
        // pieces, giving 2.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void libraryAndHistoryListEachBackupAndSendToBackupBeforeTheFirst() throws Exception {
        started();
        assertTrue(phone.tap("Library"));
        assertTrue(phone.show(), phone.show().contains("Nothing backed up yet"));
        // With no backups, both Library and History offer Go to Backup, which sets the activity's
        // selected tab to BACKUP.
        assertTrue(phone.tap("Go to Backup"));
        assertEquals(ConnectionState.BACKUP, phone.activity().selectedTab.getValue());
        assertTrue(phone.tap("History"));
        assertTrue(phone.show(), phone.show().contains("No backups yet"));
        assertTrue(phone.tap("Go to Backup"));
        assertEquals(ConnectionState.BACKUP, phone.activity().selectedTab.getValue());

        backUp();
        assertTrue(phone.tap("Library"));
        String library = phone.show();
        assertTrue(library, library.contains("On Office PC") && library.contains("12 messages") && library.contains("3 calls"));
        assertTrue(library, library.contains("12 messages · 4.0 KB\n  just now"));
        assertTrue(phone.tap("History"));
        // Each recorded run adds one History row, so the second backUp raises the count from 1 to
        // 2 while the tab stays open.
        assertEquals(phone.show(), 1, count(phone.show(), "To Office PC"));
        backUp();
        assertEquals(phone.show(), 2, count(phone.show(), "To Office PC"));
    }

    @Test
    public void choosingDarkRecomposesTheAppDarkAndSurvivesARestart() {
        started();
        assertTrue(phone.tap("Settings"));
        assertTrue(phone.tap("Dark"));
        assertTrue(phone.show(), phone.show().contains("[Dark] (selected)"));
        assertEquals(BackupInfoState.DARK, phone.activity().themeMode.getValue());
        // The dark scrim on the navigation bar shows that the window itself was restyled, not just
        // the composed content.
        assertEquals("dark system bars", androidx.activity.EdgeToEdge.DefaultDarkScrim, phone.activity().getWindow().getNavigationBarColor());

        phone.quit();
        // After a quit and a fresh start, the mode is read back from storage rather than kept in
        // memory.
        phone.start(null);
        assertEquals(BackupInfoState.DARK, phone.activity().themeMode.getValue());
        assertEquals(androidx.activity.EdgeToEdge.DefaultDarkScrim, phone.activity().getWindow().getNavigationBarColor());
    }

    @Test
    public void fixAsksForTheMissingPermissionsAndTheSectionFollowsTheAnswer() {
        started();
        assertTrue(phone.tap("Settings"));
        // All permissions were declined at start, so Messages shows as missing. Granting the
        // request updates the row with no restart.
        assertTrue(phone.show(), phone.show().contains("[Messages Missing]"));
        assertTrue(phone.tap("Fix"));
        assertTrue(Arrays.asList(phone.pendingPermissions()).contains(Manifest.permission.READ_SMS));
        assertTrue(phone.answer(true));
        assertTrue(phone.show(), phone.show().contains("Messages  Granted"));
    }

    @Test
    public void forgetThisPcRemovesThePairingAndTheBackupTabAsksForOneAgain() {
        // Stored before start so that Settings shows the host and port from it.
        new PrefsStore(phone.app, 0).savePairingInfo(new PairingInfo("10.0.0.7", 8443, "tok-123", Fingerprint.INSTANCE.encode(new byte[32]), PinSource.STORED));
        started();
        assertTrue(phone.tap("Settings"));
        assertTrue(phone.show(), phone.show().contains("10.0.0.7:8443"));
        assertTrue(phone.tap("Forget this PC"));
        // Forgetting removes the pairing from PrefsStore itself. The Backup tab then falls back to
        // asking for a pairing code.
        assertNull(new PrefsStore(phone.app, 0).readPairing());
        assertTrue(phone.show(), phone.show().contains("No PC paired yet"));
        assertTrue(phone.tap("Backup"));
        String backup = phone.show();
        assertFalse(backup, backup.contains("10.0.0.7"));
        assertTrue(backup, backup.contains("Pairing code"));
    }
}
