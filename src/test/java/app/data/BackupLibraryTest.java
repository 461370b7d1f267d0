/*
 * Records backups into a BackupLibrary over Robolectric's application context. It then opens a
 * second library on the same context to show that history and manifest come back from stored
 * preferences. The first test checks ordering, how failed runs and null stats leave the manifest
 * alone, and how counts add up per category. The second checks the hundred-entry cap and how
 * legacy or broken stored JSON is read.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.backup.state.SessionStats;
import app.backup.state.StatBlock;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The backup history and the per-category manifest that BackupLibrary keeps. */
@RunWith(RobolectricTestRunner.class)
public class BackupLibraryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A session that checked messages and calls only. */
    private static SessionStats stats(long calls) {
        // Only the first three blocks are checked below: as messages (12, 3400), attachments (1,
        // 3072) and calls (calls, 0).
        return new SessionStats(new StatBlock(12, 3400), new StatBlock(1, 3072), new StatBlock(calls, 0), new StatBlock(3, 0),
                new StatBlock(2, 0), new StatBlock(0, 0), new StatBlock(0, 0), 21, 6472, 12, 0,
                false, false, false, true, false, true, 0);
    }

    @Test
    public void recordedBackupsComeBackAsHistoryAndManifest() throws Exception {
        BackupLibrary library = new BackupLibrary(context);
        BackupRecord first = new BackupRecord(1000, "Office PC", "Complete", 21, 6472, 9000, false);
        library.recordBackup(first, stats(3));
        BackupRecord failed = new BackupRecord(5000, "Office PC", "Failed", 4, 10, 800, true);
        library.recordBackup(failed, stats(2));

        BackupLibrary reopened = new BackupLibrary(context);
        // History is newest first: the run ending at 5000 precedes the one ending at 1000.
        assertEquals(List.of(failed, first), reopened.loadHistory());
        BackupManifest manifest = reopened.loadManifest();
        assertEquals("Office PC", manifest.pcName);
        // a run that did not complete keeps the last completed time and stamps of the same PC
        assertEquals(1000, manifest.completedAtMs);
        assertEquals(new CategorySummary(12, 3400, 1000), manifest.categories.get("messages"));
        assertEquals(new CategorySummary(1, 3072, 0), manifest.categories.get("attachments"));
        // calls add up across sessions
        assertEquals(new CategorySummary(5, 0, 1000), manifest.categories.get("calls"));
        // The manifest holds an entry for every known category, including ones these sessions
        // never touched.
        assertEquals(BackupLibrary.CATEGORY_NAMES.size(), manifest.categories.size());

        // A run for another PC with null stats grows the history but leaves the manifest equal to
        // before.
        library.recordBackup(new BackupRecord(9000, "Home PC", "Complete", 1, 1, 1, false), null);
        assertEquals(3, library.loadHistory().size());
        assertEquals(manifest, library.loadManifest());
    }

    @Test
    public void historyKeepsTheNewestHundredAndOldManifestsTakeTheirTimeFromIt() throws Exception {
        BackupLibrary library = new BackupLibrary(context);
        // Writes 101 records whose times equal i; only the 50th completed.
        for (int i = 1; i <= 101; i++) library.recordBackup(new BackupRecord(i, "PC", i == 50 ? "Complete" : "Failed", i, i, i, false), null);
        List<BackupRecord> history = library.loadHistory();
        assertEquals(100, history.size());
        assertEquals(101, history.get(0).endedAtMs);
        // The oldest record, time 1, is the one dropped.
        assertEquals(2, history.get(99).endedAtMs);

        // A stored manifest without completedAtMs takes 50 from the newest completed history
        // entry. Its category stamp reads back as 0, not the stored 5.
        library.preferences.edit().putString("manifest", "{\"pcName\":\"PC\",\"categories\":{\"messages\":{\"items\":7,\"bytes\":70,\"backedUpAtMs\":5}}}").commit();
        BackupManifest legacy = library.loadManifest();
        assertEquals(50, legacy.completedAtMs);
        assertEquals(new CategorySummary(7, 70, 0), legacy.categories.get("messages"));

        // An unparsable manifest loads as null. The history array skips the non-object entry and
        // fills missing fields with defaults, with status Failed.
        library.preferences.edit().putString("manifest", "not json").putString("history", "[1, {\"pcName\":\"X\"}]").commit();
        assertEquals(null, library.loadManifest());
        assertEquals(List.of(new BackupRecord(0, "X", "Failed", 0, 0, 0, false)), library.loadHistory());
    }
}
