/*
 * Persists two JSON strings in one private SharedPreferences file: a history array of finished
 * transfers, kept newest first and capped at MAX_HISTORY, and a manifest object with per-category
 * item counts, byte totals and last-backup stamps. recordBackup first reads the current manifest.
 * It then prepends the new record to history, trims and writes it, and, when session stats are
 * given, passes the manifest it read earlier to saveManifest. loadManifest accepts version 1 and
 * version 2 manifests, and for version 1 it takes the completion time from loadHistory. Both
 * loaders return null or an empty list instead of throwing when the stored text cannot be parsed.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.backup.state.SessionStats;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

/**
 * Persists the last-known manifest of the PC's backup and the history of finished transfers.
 * Everything is stored in a small SharedPreferences file.
 */
public final class BackupLibrary {

    /**
     * saveManifest walks this list in order to build the stamp map, so each id here gets an
     * explicit stamp entry; the JSON category keys it writes use these same ids.
     */
    public static final List<String> CATEGORY_NAMES =
            CollectionsKt.listOf("messages","media","contacts","calls","calendar","attachments","files");
    /**
     * recordBackup trims History to this many entries and drops the oldest.
     */
    private static final int MAX_HISTORY = 100;
    private static final String TAG = "DroidVault.Library";
    /**
     * Key under which the manifest JSON object is stored; loadManifest and saveManifest both use
     * it.
     */
    private static final String PREF_MANIFEST = "manifest";
    private static final String PREF_HISTORY = "history";

    /**
     * Backing store opened once in the constructor with MODE_PRIVATE; both keys live in this
     * single file.
     */
    public final SharedPreferences preferences;

    public BackupLibrary(Context context) {
        preferences = context.getSharedPreferences("droidvault_library", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing is stored or the text fails to parse. A missing pcName becomes
     * "PC", missing numbers become 0, and category values that are not JSON objects are skipped.
     */
    @Nullable
    public BackupManifest loadManifest() {
        String raw = preferences.getString(PREF_MANIFEST, null);
        if (raw == null) return null;
        try {
            JSONObject object = new JSONObject(raw);
            String pcName = object.optString("pcName", "PC");
            // Per-category backedUpAtMs stamps only exist from v2 onward; older manifests leave them at 0.
            boolean legacy = object.optInt("v", 1) < 2;
            Map<String, CategorySummary> categories = MapsKt.createMapBuilder();
            JSONObject cats = object.optJSONObject("categories");
            if (cats == null) cats = new JSONObject();
            for (Iterator<String> it = cats.keys(); it.hasNext(); ) {
                String id = it.next();
                JSONObject details = cats.optJSONObject(id);
                if (details == null) continue;
                categories.put(id, new CategorySummary(
                        details.optLong("items", 0),
                        details.optLong("bytes", 0),
                        legacy ? 0L : details.optLong("backedUpAtMs", 0)));
            }
            // The builder is finished here, so the map handed to BackupManifest is read-only.
            Map<String, CategorySummary> builtCategories = MapsKt.build(categories);
            // A v1 manifest has no completedAtMs of its own; fall back to the newest completed
            // History entry from this PC.
            long completedAtMs;
            if (legacy) {
                // Only v1 manifests reach this branch, so only they cost a second preferences read
                // and a full History parse.
                List<BackupRecord> history = loadHistory();
                BackupRecord lastCompleted = null;
                for (BackupRecord r : history) {
                    // Breaking on the first match relies on loadHistory returning records newest
                    // first; status and pcName must match exactly, case included.
                    if (r.status.equals("Complete") && r.pcName.equals(pcName)) { lastCompleted = r; break; }
                }
                // With no completed record for this PC, the completion time stays 0.
                completedAtMs = lastCompleted != null ? lastCompleted.endedAtMs : 0;
            } else {
                completedAtMs = object.optLong("completedAtMs", 0);
            }
            return new BackupManifest(pcName, completedAtMs, builtCategories);
        } catch (Exception e) {
            // Any failure, including text that is not a JSON object, is logged and treated as
            // having no manifest.
            Log.w(TAG, "Unreadable manifest, ignoring: " + e.getMessage());
            return null;
        }
    }

    /** Returns the persisted History, newest first; empty if none has been written yet or it is unreadable. */
    @NonNull
    public List<BackupRecord> loadHistory() {
        // Array elements that are not objects are skipped. Missing fields default to "PC", status
        // "Failed", 0 and false, so a partly written entry still loads as a failed run.
        String raw = preferences.getString(PREF_HISTORY, null);
        if (raw == null) return Collections.emptyList();
        try {
            JSONArray array = new JSONArray(raw);
            List<BackupRecord> mutableRecords = CollectionsKt.createListBuilder();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object == null) continue;
                mutableRecords.add(new BackupRecord(
                        object.optLong("endedAtMs", 0),
                        object.optString("pcName", "PC"),
                        object.optString("status", "Failed"),
                        object.optLong("items", 0),
                        object.optLong("bytes", 0),
                        object.optLong("durationMs", 0),
                        object.optBoolean("scheduled", false)));
            }
            // The list returned is read-only; callers that need to change it must copy it, as
            // recordBackup does.
            return CollectionsKt.build(mutableRecords);
        } catch (Exception e) {
            Log.w(TAG, "Unreadable history, ignoring: " + e.getMessage());
            return Collections.emptyList();
        }
    }

    /** Folds a finished transfer into History and, when stats are given, into the category manifest. */
    public void recordBackup(@NonNull BackupRecord record, @Nullable SessionStats stats) throws JSONException {
        // Read before History is rewritten so that saveManifest merges against the manifest as it
        // stood before this transfer.
        BackupManifest existing = loadManifest();
        List<BackupRecord> unused = null;
        List<BackupRecord> history = loadHistory();
        List<BackupRecord> mutableRecords = new ArrayList<>(1 + history.size());
        // Putting the new record first keeps the newest-first order that loadManifest's v1
        // fallback depends on.
        mutableRecords.add(record);
        mutableRecords.addAll(history);
        // Example: 100 stored entries plus the new one make 101, which exceeds 100, so the loop
        // copies the first 100 and the oldest entry is lost.
        if (MAX_HISTORY < mutableRecords.size()) {
            List<BackupRecord> newest = new ArrayList<>(MAX_HISTORY);
            int i = 0;
            for (BackupRecord r : mutableRecords) {
                newest.add(r);
                if (++i == MAX_HISTORY) break;
            }
            mutableRecords = newest;
        }
        JSONArray array = new JSONArray();
        for (BackupRecord r : mutableRecords) {
            array.put(new JSONObject()
                    .put("endedAtMs", r.endedAtMs)
                    .put("pcName", r.pcName)
                    .put("status", r.status)
                    .put("items", r.items)
                    .put("bytes", r.bytes)
                    .put("durationMs", r.durationMs)
                    .put("scheduled", r.scheduled));
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a loadHistory that follows already sees this list.
        preferences.edit().putString(PREF_HISTORY, array.toString()).apply();
        // Without stats, only History changes and the stored manifest is left as it was.
        if (stats != null) saveManifest(existing, record, stats);
    }

    /**
     * Rewrites the whole manifest as version 2. Items and bytes come from this session's stats,
     * except calls, whose item count accumulates. Each category's stamp is this record's end time
     * only when the run is complete and the category was checked; otherwise the stamp carries over
     * from the same PC's manifest, or is 0.
     */
    public void saveManifest(@Nullable BackupManifest existing, @NonNull BackupRecord record,
                             @NonNull SessionStats stats) throws JSONException {
        // Collects the categories that stats marks as checked; only these can receive this
        // record's end time as their stamp.
        Set<String> mutableRan = SetsKt.createSetBuilder();
        if (stats.messagesChecked) mutableRan.add("messages");
        if (stats.attachmentsChecked) mutableRan.add("attachments");
        if (stats.callsChecked) mutableRan.add("calls");
        if (stats.contactsChecked) mutableRan.add("contacts");
        if (stats.calendarChecked) mutableRan.add("calendar");
        if (stats.mediaChecked) mutableRan.add("media");
        Set<String> ran = SetsKt.build(mutableRan);
        String pcName = record.pcName;
        String status = record.status;
        // Stamps only carry over from a manifest written for the same PC.
        BackupManifest samePc = null;
        if (existing != null && existing.pcName.equals(pcName)) samePc = existing;
        // Any status string other than exactly "Complete" counts as an incomplete run.
        boolean complete = status.equals("Complete");
        long completedAtMs = record.endedAtMs;
        long endedAtMs = completedAtMs;
        // Example: the stored manifest for "Desk" has completedAtMs 5000 and the record for "Desk"
        // ended at 9000. A "Failed" status keeps 5000, while "Complete" writes 9000. For a
        // different PC a failed run writes 0.
        if (!complete) completedAtMs = samePc != null ? samePc.completedAtMs : 0L;
        // Capacity is sized for the seven category ids, with a minimum of 16; LinkedHashMap keeps
        // CATEGORY_NAMES order.
        LinkedHashMap<String, Long> backedUpAtMs = new LinkedHashMap<>(RangesKt.coerceAtLeast(
                MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(CATEGORY_NAMES, 10)), 16));
        for (String category : CATEGORY_NAMES) {
            long stamp;
            if (complete && ran.contains(category)) {
                stamp = endedAtMs;
            } else if (samePc != null) {
                // A category absent from the previous manifest, as in an older file, falls back to
                // stamp 0.
                CategorySummary summary = samePc.categories.get(category);
                stamp = summary != null ? summary.backedUpAtMs : 0L;
            } else {
                stamp = 0L;
            }
            backedUpAtMs.put(category, stamp);
        }
        ManifestStamps stamps = new ManifestStamps(completedAtMs, backedUpAtMs);
        // Call counts accumulate: the previous manifest's count plus this session's.
        long callItems = 0;
        // The prior count is taken from existing without checking its pcName, unlike the stamps
        // above.
        CategorySummary prior = existing != null ? existing.categories.get("calls") : null;
        if (prior != null) callItems = prior.items;
        // Example: a previous calls count of 40 and 12 received this session write 52; calls
        // always store 0 bytes.
        callItems += stats.calls.items;
        JSONObject categories = new JSONObject()
                .put("messages", new JSONObject().put("items", stats.messages.items).put("bytes", stats.messages.bytes)
                        .put("backedUpAtMs", stamps.backedUpAtMs.getOrDefault("messages", 0L)))
                .put("media", new JSONObject().put("items", stats.media.items).put("bytes", stats.media.bytes)
                        .put("backedUpAtMs", stamps.backedUpAtMs.getOrDefault("media", 0L)))
                .put("contacts", new JSONObject().put("items", stats.contacts.items).put("bytes", stats.contacts.bytes)
                        .put("backedUpAtMs", stamps.backedUpAtMs.getOrDefault("contacts", 0L)))
                .put("calls", new JSONObject().put("items", callItems).put("bytes", 0L)
                        .put("backedUpAtMs", stamps.backedUpAtMs.getOrDefault("calls", 0L)))
                .put("calendar", new JSONObject().put("items", stats.calendar.items).put("bytes", stats.calendar.bytes)
                        .put("backedUpAtMs", stamps.backedUpAtMs.getOrDefault("calendar", 0L)))
                .put("attachments", new JSONObject().put("items", stats.attachments.items).put("bytes", stats.attachments.bytes)
                        .put("backedUpAtMs", stamps.backedUpAtMs.getOrDefault("attachments", 0L)))
                .put("files", new JSONObject().put("items", stats.files.items).put("bytes", stats.files.bytes)
                        .put("backedUpAtMs", stamps.backedUpAtMs.getOrDefault("files", 0L)));
        // Writing "v" as 2 tells loadManifest to trust completedAtMs and the per-category stamps
        // rather than rebuilding them from History.
        JSONObject root = new JSONObject()
                .put("v", 2)
                .put("pcName", record.pcName)
                .put("completedAtMs", stamps.completedAtMs)
                .put("categories", categories);
        // Replaces the previous manifest entirely; nothing from it survives except the values
        // merged above.
        preferences.edit().putString(PREF_MANIFEST, root.toString()).apply();
    }

}
