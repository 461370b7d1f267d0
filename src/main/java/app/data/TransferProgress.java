/*
 * Accumulates counters and per-category byte totals during one transfer and turns them into
 * progress snapshots. Callers set totals with setCategoryTotal, move progress with addBytes,
 * scaleCategory or resetCategory, and update the public counters directly. reportProgress then
 * derives an overall fraction, two sliding-window speeds and an ETA, packs the counters into
 * SessionStats inside an OverallProgress, and passes it to the callback. Reports are throttled to
 * one every 400 ms unless forced. The maps, deques and counters are plain fields with no locking
 * around them.
 */
package app.data;

import app.backup.state.OverallProgress;
import app.backup.state.SessionStats;
import app.backup.state.StatBlock;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.ArrayDeque;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

/** Mutable progress accumulator for one transfer run; emits {@link OverallProgress} to a callback. */
public final class TransferProgress {

    public final DispatchLambda callback;
    /**
     * Insertion-ordered map of category name to expected bytes; reportProgress sums only entries
     * whose total is positive.
     */
    public final LinkedHashMap<String, Long> categoryTotals;
    public final HashMap<String, Long> categoryDone;
    /**
     * Samples of elapsed time and totalBytes used for the transfer speed; overallWindow samples
     * the remaining, non-transfer progress instead.
     */
    public final ArrayDeque<long[]> speedWindow;
    public final ArrayDeque<long[]> overallWindow;
    /**
     * Categories that have received bytes; reportProgress marks a stage as still calculating until
     * its name appears here.
     */
    public final HashSet<String> touchedCategories;

    public long messagesDone, contactsDone, calendarDone, mediaDone, attachmentsDone, filesDone;
    public long attachmentsDoneBytes, mediaDoneBytes, filesDoneBytes;
    public long messagesReceived, contactsReceived, calendarReceived, mediaReceived, attachmentsReceived, callsReceived;
    public long attachmentsReceivedBytes, mediaReceivedBytes;
    public long checkedMessages, checkedMedia;
    public long totalBytes;
    public long lastReportMs;
    public long failedItems;
    public double lastRate;

    public boolean mediaChecked, contactsChecked, calendarChecked, messagesChecked, attachmentsChecked, callsChecked;

    public TransferProgress(DispatchLambda callback) {
        this.callback = callback;
        this.categoryTotals = new LinkedHashMap<>();
        this.categoryDone = new HashMap<>();
        this.speedWindow = new ArrayDeque<>();
        this.overallWindow = new ArrayDeque<>();
        this.touchedCategories = new HashSet<>();
    }

    // Marks a category as fully transferred by setting its done count to its known total.
    public void resetCategory(String category) {
        Long total = categoryTotals.get(category);
        if (total != null) categoryDone.put(category, total);
    }

    /**
     * Non-positive amounts are ignored, so a category only counts as touched once real bytes
     * arrive.
     */
    public void addBytes(long bytes, String category) {
        if (bytes <= 0) return;
        totalBytes += bytes;
        categoryDone.put(category, categoryDone.getOrDefault(category, 0L) + bytes);
        touchedCategories.add(category);
    }

    /**
     * Maps an item counter onto the byte baseline. Example: a baseline of 1000 with cur 3 and
     * total 4 gives 750. cur is clamped to the range 0..total, and a total of 0 or less gives 0.
     * Categories with no baseline are left unchanged.
     */
    public void scaleCategory(String category, int cur, int total) {
        Long baseline = categoryTotals.get(category);
        if (baseline == null) return;
        long effective = total <= 0 ? 0 : baseline * RangesKt.coerceIn(cur, 0, total) / total;
        categoryDone.put(category, effective);
    }

    /**
     * Negative totals are stored as 0, which reportProgress then skips.
     */
    public void setCategoryTotal(long bytes, String category) {
        categoryTotals.put(category, RangesKt.coerceAtLeast(bytes, 0L));
    }

    public void reportProgress(String stage, int cur, int total, boolean force) {
        long now = android.os.SystemClock.elapsedRealtime();
        // Unforced calls within 400 ms of the last report return without emitting and without
        // taking a speed sample.
        if (!force && now - lastReportMs < 400) return;
        lastReportMs = now;
        long backdrop = 0, active = 0, known = 0, totalOverall = 0;
        for (java.util.Map.Entry<String, Long> entry : categoryTotals.entrySet()) {
            String key = entry.getKey();
            long total0 = entry.getValue();
            if (total0 <= 0) continue;
            totalOverall += total0;
            long doneForKey = categoryDone.getOrDefault(key, 0L);
            // Done is clamped to the total, so overshoot neither pushes the fraction past the
            // total nor makes remaining negative.
            doneForKey = RangesKt.coerceAtMost(doneForKey, total0);
            known += doneForKey;
            long remaining = total0 - doneForKey;
            // Remaining bytes are split by rate: categories in mediaCategories use the transfer
            // speed, all others use the overall speed.
            if (mediaCategories.contains(key)) active += remaining;
            else backdrop += remaining;
        }

        float overallFraction = totalOverall > 0 ? RangesKt.coerceIn((float) ((double) known / totalOverall), 0f, 1f) : 0f;
        double speed = sampleRate(speedWindow, now, totalBytes, lastRate);
        // Progress beyond the transferred bytes, for example from scaleCategory or resetCategory,
        // clamped at 0 and sampled as its own rate.
        long overallDelta = RangesKt.coerceAtLeast(known - totalBytes, 0L);
        // The overall rate falls back to the transfer speed while its window is too short or flat.
        double overallSpeed = sampleRate(overallWindow, now, overallDelta, speed);

        long etaSeconds = -1;
        // An ETA is given only when each nonzero remaining pool has a rate above 1; otherwise it
        // stays -1. Example: 4,000,000 active at 2,000,000 per second plus 0 backdrop gives
        // ceil(2.0) = 2 seconds.
        if (totalOverall > 0 && (active <= 0 || speed > 1.0) && (backdrop <= 0 || overallSpeed > 1.0)) {
            double etaSec = 0;
            if (active > 0) etaSec += active / speed;
            if (backdrop > 0) etaSec += backdrop / overallSpeed;
            etaSeconds = (long) Math.ceil(etaSec);
        }

        // True while all six done counters are still zero.
        boolean noInteractive = messagesDone + contactsDone + calendarDone + mediaDone
                + attachmentsDone + filesDone == 0;
        long overallBytes = totalBytes;
        // Compares the stage name against the category names passed to addBytes.
        boolean calculating = !touchedCategories.contains(stage);

        StatBlock msg = new StatBlock(messagesDone + messagesReceived, 0);
        StatBlock attach = new StatBlock(attachmentsDone + attachmentsReceived, attachmentsDoneBytes + attachmentsReceivedBytes);
        StatBlock calls = new StatBlock(callsReceived, 0);
        StatBlock cont = new StatBlock(contactsDone + contactsReceived, 0);
        StatBlock cal = new StatBlock(calendarDone + calendarReceived, 0);
        StatBlock media = new StatBlock(mediaDone + mediaReceived, mediaDoneBytes + mediaReceivedBytes);
        StatBlock files = new StatBlock(filesDone, filesDoneBytes);

        long totalReceived = messagesReceived + attachmentsReceived + callsReceived + contactsReceived
                + calendarReceived + mediaReceived;

        SessionStats stats = new SessionStats(
                msg, attach, calls, cont, cal, media, files,
                totalReceived,
                totalBytes,
                checkedMessages, checkedMedia,
                mediaChecked, contactsChecked, calendarChecked,
                messagesChecked, attachmentsChecked, callsChecked,
                failedItems);

        OverallProgress overall = new OverallProgress(
                overallFraction, stage, cur, total,
                overallBytes, totalOverall, etaSeconds,
                calculating, noInteractive, stats);

        callback.invoke(overall);
    }

    /**
     * Display names of the categories whose remaining bytes are timed by the transfer speed in
     * reportProgress.
     */
    public static final Set<String> mediaCategories = SetsKt.setOf("Attachments", "Photos & videos", "Files");

    /**
     * Appends a sample and returns the counter's rate per second measured from the oldest retained
     * sample, or the fallback.
     */
    public static double sampleRate(ArrayDeque<long[]> window, long now, long counter, double fallback) {
        window.addLast(new long[]{now, counter});
        // Drops samples older than 20 s but always keeps at least two, so a stalled run still
        // measures against a real earlier point.
        while (window.size() > 2 && now - window.first()[0] > 20_000) {
            window.removeFirst();
        }
        long[] p0 = window.first();
        long dtMs = now - p0[0];
        long dc = counter - p0[1];
        // Example: an oldest sample of (0, 0) and now (5000, 10,000,000) gives 2,000,000 per
        // second; a span under 2.5 s or no growth returns the fallback.
        if (dtMs < 2500 || dc <= 0) return fallback;
        return dc * 1000.0 / dtMs;
    }
}
