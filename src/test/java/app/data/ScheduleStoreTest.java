/*
 * Writes raw preference values behind the store's back, then reads them through loadSchedule to
 * check its validation. It also exercises the once-per-fingerprint pin-mismatch notice flag.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.DayOfWeek;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored backup schedule and the pin-mismatch notice flag. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleStoreTest {
    private final ScheduleStore store = new ScheduleStore(RuntimeEnvironment.getApplication());

    private BackupSchedule stored(int hour, int minute) {
        // The days always include an unknown name, so every load through here also checks that
        // unknown days are dropped.
        store.prefs.edit().putInt("hour", hour).putInt("minute", minute).putStringSet("daysOfWeek", Set.of("MONDAY", "Funday", "FRIDAY")).commit();
        return store.loadSchedule();
    }

    @Test
    public void loadScheduleRefusesOutOfRangeTimesAndDropsUnknownDays() {
        assertEquals(null, store.loadSchedule());
        store.setEnabled(true);
        // setEnabled with no saved schedule writes nothing.
        assertFalse(store.prefs.contains("enabled"));

        // enabled reads false because the earlier setEnabled stored nothing. The unknown day is
        // dropped and the two real ones are kept.
        assertEquals(new BackupSchedule(false, 23, 59, Set.of(DayOfWeek.MONDAY, DayOfWeek.FRIDAY)), stored(23, 59));
        store.setEnabled(true);
        assertTrue(store.loadSchedule().enabled);
        // Hours must be 0 to 23 and minutes 0 to 59; one field out of range rejects the whole
        // schedule.
        for (int[] bad : new int[][]{{24, 0}, {-1, 0}, {7, 60}, {7, -1}}) {
            assertEquals(null, stored(bad[0], bad[1]));
        }
        store.prefs.edit().putInt("hour", 2).putInt("minute", 30).remove("daysOfWeek").commit();
        // Missing days load as an empty set, not null.
        assertEquals(Set.of(), store.loadSchedule().days);
    }

    @Test
    public void aPinMismatchIsNotifiedOncePerFingerprintUntilAConnection() {
        // True only the first time a fingerprint is marked. A different fingerprint notifies
        // again, and markConnected resets so the same one notifies once more.
        assertTrue(store.markPinMismatchNotified("AAAA"));
        assertFalse(store.markPinMismatchNotified("AAAA"));
        assertTrue(store.markPinMismatchNotified("BBBB"));
        store.markConnected();
        assertTrue(store.markPinMismatchNotified("BBBB"));
    }
}
