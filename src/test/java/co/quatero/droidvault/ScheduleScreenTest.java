/*
 * Drives the Settings tab's schedule card and editor on a simulated phone: a pairing is written
 * straight into storage, the app starts past onboarding with every permission declined, and the
 * test then taps, types and toggles by visible label and reads the screen as text. Each step is
 * checked three ways: the rendered card, the schedule ScheduleStore loads, and the request
 * WorkManager holds under BackupScheduler.WORK_NAME. The editor opens only once a pairing is
 * stored, and it saves only with at least one day picked.
 */
package co.quatero.droidvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;

import app.backup.ui.TransferUiUtils;
import app.data.BackupSchedule;
import app.data.PrefsStore;
import app.data.ScheduleStore;
import app.work.BackupScheduler;

import co.quatero.droidvault.network.Fingerprint;
import co.quatero.droidvault.network.PairingInfo;
import co.quatero.droidvault.network.PinSource;

import hosts.phone.Phone;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The schedule card and its editor on the Settings tab, through MainActivity as a user sets, refuses and switches a schedule. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleScreenTest {
    /**
     * JUnit builds a new test instance for each test method, so no Phone is shared between tests.
     */
    private final Phone phone = new Phone();

    /**
     * Marks onboarding as already shown, with commit() so the flag is written before start. It
     * then declines each permission prompt until none is pending and ends on the Settings tab.
     */
    private void start() {
        phone.app.getSharedPreferences("droidvault_onboarding", Context.MODE_PRIVATE).edit().putBoolean("shownOnce", true).commit();
        phone.start(null);
        while (phone.pendingPermissions() != null) phone.answer(false);
        assertTrue(phone.tap("Settings"));
    }

    private void pair(String host) {
        // Stores a pairing as if a PC had been paired before. Only the host varies between tests.
        new PrefsStore(phone.app, 0).savePairingInfo(new PairingInfo(host, 8443, "tok-123", Fingerprint.INSTANCE.encode(new byte[32]), PinSource.STORED));
    }

    private OneTimeWorkRequest pending() {
        // Null means nothing is enqueued, which is how the tests tell that scheduled runs are off.
        return androidx.work.WorkManager.getInstance(phone.app).getPendingWork(BackupScheduler.WORK_NAME);
    }

    private static String name(DayOfWeek day, TextStyle style) {
        // Labels come from the default locale, so the expected chip and card text follows whatever
        // locale the run uses.
        return day.getDisplayName(style, Locale.getDefault());
    }

    @Test
    public void savedScheduleShowsItsNextRunIsEnqueuedAndTheSwitchCancelsAndRestoresIt() {
        pair("10.0.0.7");
        start();
        assertTrue(phone.tap("Set schedule"));
        assertTrue(phone.show(), phone.show().contains("Schedule backups"));
        // the day after tomorrow only, at 9:30
        DayOfWeek day = ZonedDateTime.now().plusDays(2).getDayOfWeek();
        // The editor starts with every day selected, as the second test shows by tapping all seven
        // to reach an empty set. Tapping every chip but one therefore leaves only the chosen day.
        for (DayOfWeek other : DayOfWeek.values()) {
            if (other != day) assertTrue(phone.tap(name(other, TextStyle.SHORT)));
        }
        assertTrue(phone.type("Time", "9:30"));
        assertTrue(phone.tap("Save"));

        // Equality with the loaded schedule also proves that no other day stayed selected and that
        // "9:30" was stored as hour 9, minute 30.
        BackupSchedule saved = new BackupSchedule(true, 9, 30, Set.of(day));
        assertEquals(saved, new ScheduleStore(phone.app).loadSchedule());
        String card = phone.show();
        assertFalse(card, card.contains("Schedule backups"));
        // For example, if the chosen day is Wednesday, the card must read "Wed at 9:30 AM"
        // followed by "Next run: Wednesday 9:30 AM".
        assertTrue(card, card.contains(name(day, TextStyle.SHORT) + " at 9:30 AM\n  Next run: " + name(day, TextStyle.FULL) + " 9:30 AM"));
        ZonedDateTime now = ZonedDateTime.now();
        long delay = Duration.between(now, TransferUiUtils.nextRun(saved, now)).toMillis();
        // The request was enqueued a moment before this delay was computed, so its delay can only
        // be equal or longer, by at most 10 s. For example, enqueuing 2 s earlier gives an
        // initialDelayMs 2,000 ms above delay.
        assertTrue(pending().initialDelayMs + " " + delay, pending().initialDelayMs >= delay && pending().initialDelayMs < delay + 10_000);

        // The switch is found by its "at 9:30 AM" label. Switching off cancels the request and
        // stores enabled=false but keeps the hour, minute and day.
        assertTrue(phone.toggle("at 9:30 AM"));
        assertNull(pending());
        assertFalse(new ScheduleStore(phone.app).loadSchedule().enabled);
        card = phone.show();
        assertTrue(card, card.contains("Scheduled backups are off") && card.contains("(switch off)") && !card.contains("Next run"));
        // Switching back on re-enqueues the run from the kept schedule.
        assertTrue(phone.toggle("at 9:30 AM"));
        assertNotNull(pending());
        assertTrue(phone.show(), phone.show().contains("Next run: "));

        // Edit starts from the stored schedule
        assertTrue(phone.tap("Edit"));
        String editor = phone.show();
        assertTrue(editor, editor.contains("Time [9:30]") && editor.contains("[" + name(day, TextStyle.SHORT) + "] (selected)"));
        // Takes the line after the Days heading, where all seven chips sit. Splitting it on
        // "(selected)" with limit -1 gives one more piece than there are selected chips, so 2
        // means exactly one.
        String chips = editor.substring(editor.indexOf("Days\n")).split("\n")[1];
        assertEquals(chips, 2, chips.split("\\(selected\\)", -1).length);
    }

    @Test
    public void setScheduleWaitsForAPairingAndSaveIsRefusedWithoutADay() {
        // With no pairing stored, the card shows a hint and the Set schedule tap is refused.
        start();
        String card = phone.show();
        assertTrue(card, card.contains("Schedule my backups") && card.contains("Connect to your PC once first."));
        assertFalse(phone.tap("Set schedule"));

        pair("10.0.0.8");
        // The hint goes as soon as the pairing is stored, with no restart.
        assertFalse(phone.show(), phone.show().contains("Connect to your PC once first."));
        assertTrue(phone.tap("Set schedule"));
        for (DayOfWeek day : DayOfWeek.values()) assertTrue(phone.tap(name(day, TextStyle.SHORT)));
        assertTrue(phone.show(), phone.show().contains("Pick at least one day."));
        // The refused Save keeps the editor open, stores nothing and enqueues nothing. Cancel then
        // closes it, still with nothing stored.
        assertFalse(phone.tap("Save"));
        assertTrue(phone.show(), phone.show().contains("Schedule backups"));
        assertNull(new ScheduleStore(phone.app).loadSchedule());
        assertNull(pending());
        assertTrue(phone.tap("Cancel"));
        assertFalse(phone.show(), phone.show().contains("Schedule backups"));
        assertNull(new ScheduleStore(phone.app).loadSchedule());
    }

    @Test
    public void keepRunningCardShowsWhileScheduledBackupsAreOnUntilTheBatterySettingExemptsTheApp() {
        pair("10.0.0.9");
        ScheduleStore store = new ScheduleStore(phone.app);
        // Writes a disabled schedule straight into ScheduleStore's preferences, under the keys it
        // reads and with days as DayOfWeek names.
        store.prefs.edit().putInt("hour", 9).putInt("minute", 30).putStringSet("daysOfWeek", Set.of("MONDAY")).putBoolean("enabled", false).commit();
        start();
        assertFalse("scheduled backups are off", phone.show().contains("Keep scheduled backups running"));
        // The app is quit before the store is switched on, so the next start reads enabled=true.
        phone.quit();

        store.setEnabled(true);
        start();
        assertTrue(phone.show(), phone.show().contains("Keep scheduled backups running"));
        assertTrue(phone.tap("Open setting"));
        String back = phone.show();
        // After the tap the card is gone while the schedule stays on, so it shows only until the
        // battery setting exempts the app.
        assertTrue(back, back.contains("(opens Battery optimisation") && !back.contains("Keep scheduled backups running"));
    }
}
