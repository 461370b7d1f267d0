/*
 * Builds a read-only diagnostics report on the device's SMS and MMS content providers, with
 * message text, addresses and contact ids masked before values reach the report. generateReport
 * drives the scan. It records device facts, then finds the column sets of the SMS, MMS, MMS part
 * and mms-sms conversation providers, then runs the per-provider analyses and sample collection.
 * Each step opens its own queries through the shared ContentResolver. The discovered column lists
 * decide which optional columns the later SMS and MMS analyses rely on. Each analysis catches its
 * own exceptions and falls back to zero counts, empty collections or null samples, so one failing
 * provider does not stop the rest of the report.
 */
package app.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.util.Log;

import app.backup.state.ProgressListener;

import co.quatero.droidvault.data.AttachmentStats;
import co.quatero.droidvault.data.ConversationStats;
import co.quatero.droidvault.data.DeviceDiagInfo;
import co.quatero.droidvault.data.DiagnosticsReport;
import co.quatero.droidvault.data.ProviderColumns;
import co.quatero.droidvault.data.ProviderSummary;
import co.quatero.droidvault.data.RedactedSamples;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import A.HashHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static kotlin.text.StringsKt.contains;
import static kotlin.text.StringsKt.isBlank;

/**
 * Holds no mutable state beyond the resolver, so each call to generateReport queries the providers
 * afresh and one instance can produce several reports.
 */
public final class DiagnosticsCollector {

    /**
     * Log tag shared by every warning and error logged here.
     */
    private static final String TAG = "DroidVault.Diag";

    /**
     * Matches a standalone run of exactly five or six digits. The \b anchors stop it from matching
     * inside a longer digit run, so "1234567" is left alone while "48213" in "code 48213" is
     * replaced.
     */
    public static final Regex CODE_PATTERN = new Regex("\\b\\d{5,6}\\b");
    /**
     * Matches ten digits grouped 3-3-4 with no separators, optionally preceded by "+" and/or "1",
     * such as "+15551234567" or "5551234567". It has no word anchors, so it can also match ten
     * digits inside a longer number.
     */
    public static final Regex PHONE_PATTERN = new Regex("(\\+?1?)(\\d{3})(\\d{3})(\\d{4})");

    /**
     * Used only for the default SMS package lookup; every query goes through resolver.
     */
    public final Context context;
    /**
     * Taken once from the context and used for every provider query in this class.
     */
    public final ContentResolver resolver;

    public DiagnosticsCollector(Context context) {
        this.context = context;
        this.resolver = context.getContentResolver();
    }

    /**
     * Runs the steps strictly in order on the caller's thread and sends a progress message before
     * each one. Column discovery must come before the SMS and MMS analyses because they check the
     * discovered lists for optional columns. Provider failures inside the steps are caught there
     * and show up as zero counts, empty collections or null samples, not as exceptions from this
     * method.
     */
    public DiagnosticsReport generateReport(ProgressListener listener) {
        listener.report("Gathering device info...");
        DeviceDiagInfo deviceInfo = collectDeviceInfo();

        listener.report("Discovering provider columns...");
        ProviderColumns columns = discoverProviderColumns();

        listener.report("Analyzing SMS provider...");
        ProviderSummary smsSummary = analyzeSms(columns);

        listener.report("Analyzing MMS provider...");
        ProviderSummary mmsSummary = analyzeMms(columns);

        listener.report("Analyzing conversations...");
        ConversationStats conversationStats = analyzeConversations(columns);

        listener.report("Analyzing attachments...");
        AttachmentStats attachmentStats = analyzeAttachments(columns);

        listener.report("Collecting redacted samples...");
        RedactedSamples samples = collectSamples(columns);

        // Formats the timestamp in the device's default time zone, with the offset in the "+hhmm"
        // form of the Z pattern. Locale.US keeps the digits ASCII whatever the user's locale.
        String scannedAt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date());

        listener.report("Diagnostics complete");

        return new DiagnosticsReport(
                deviceInfo, columns, smsSummary, mmsSummary,
                conversationStats, attachmentStats, samples, scannedAt);
    }

    // ─── Device Info ──────────────────────────────────────────

    private DeviceDiagInfo collectDeviceInfo() {
        // Stays null when the lookup throws, and null is then passed to DeviceDiagInfo as the
        // default SMS package.
        String defaultPkg = null;
        try {
            defaultPkg = Telephony.Sms.getDefaultSmsPackage(context);
        } catch (Exception ignored) {
        }

        return new DeviceDiagInfo(
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.RELEASE,
                Build.VERSION.SDK_INT,
                defaultPkg
        );
    }

    // ─── Provider Column Discovery ────────────────────────────

    private ProviderColumns discoverProviderColumns() {
        // Each URI is discovered on its own, so a failure on one gives an "ERROR: ..." entry for
        // that provider only.
        List<String> smsCols = discoverColumns(Telephony.Sms.CONTENT_URI);
        List<String> mmsCols = discoverColumns(Telephony.Mms.CONTENT_URI);
        List<String> mmsPartCols = discoverColumns(Uri.parse("content://mms/part"));
        // This is the same simple=true URI that analyzeConversations later checks for RCS
        // keywords.
        List<String> conversationsCols = discoverColumns(
                Uri.parse("content://mms-sms/conversations?simple=true"));

        return new ProviderColumns(smsCols, mmsCols, mmsPartCols, conversationsCols);
    }

    /**
     * Returns the column names reported by a full-projection query on the URI, without reading any
     * rows. A null cursor gives an empty list. An exception is logged and turned into a
     * one-element list starting with "ERROR: ", so the report shows why discovery failed. Lists of
     * zero or one column are immutable; longer ones are a fresh ArrayList. The analyses here only
     * test membership, so an error entry reads as every optional column being absent.
     */
    public List<String> discoverColumns(Uri uri) {
        try {
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null) {
                String[] arr = cursor.getColumnNames();
                // Closed as soon as the names are read, because no rows are needed.
                cursor.close();
                if (arr == null || arr.length == 0) return Collections.emptyList();
                if (arr.length == 1) return Collections.singletonList(arr[0]);
                return new ArrayList<>(Arrays.asList(arr));
            }
        } catch (Exception e) {
            Log.w(TAG, "Could not discover columns for " + uri + ": " + e.getMessage());
            return Collections.singletonList("ERROR: " + e.getMessage());
        }
        // Reached only when the query returned a null cursor.
        return Collections.emptyList();
    }

    // ─── SMS Analysis ─────────────────────────────────────────

    private ProviderSummary analyzeSms(ProviderColumns pc) {
        // Makes a single pass over all SMS rows. Each row adds one to total and to exactly one
        // side of each present/missing pair, so bodyPresent + bodyMissing == total, and the same
        // holds for addresses and dates.
        int total = 0, bodyPresent = 0, bodyMissing = 0;
        int addrPresent = 0, addrMissing = 0;
        int datePresent = 0, dateMissing = 0;
        // folders is keyed by names from sqliteTypeToFolderName and typeBreakdown by raw type
        // codes. Both count rows, so the values in each also sum to total.
        Map<String, Integer> folders = new LinkedHashMap<>();
        Map<Integer, Integer> typeBreakdown = new LinkedHashMap<>();
        Set<Integer> subIds = new LinkedHashSet<>();
        Set<Integer> protocols = new LinkedHashSet<>();

        // sub_id and protocol are requested only when discovery saw them, so the projection never
        // names a column the provider did not report. A discovery error entry leaves both flags
        // false.
        boolean hasSubId = pc.getSmsColumns().contains("sub_id");
        boolean hasProtocol = pc.getSmsColumns().contains("protocol");

        List<String> cols = new ArrayList<>();
        cols.add("_id");
        cols.add("address");
        cols.add("body");
        cols.add("date");
        cols.add("type");
        if (hasSubId) cols.add("sub_id");
        if (hasProtocol) cols.add("protocol");

        try {
            Cursor cursor = resolver.query(Telephony.Sms.CONTENT_URI,
                    cols.toArray(new String[0]), null, null, null);
            if (cursor != null) {
                try {
                    int addrIdx = cursor.getColumnIndex("address");
                    int bodyIdx = cursor.getColumnIndex("body");
                    int dateIdx = cursor.getColumnIndex("date");
                    int typeIdx = cursor.getColumnIndex("type");
                    // -1 marks an absent column, and every read below checks for a non-negative
                    // index.
                    int subIdIdx = hasSubId ? cursor.getColumnIndex("sub_id") : -1;
                    int protocolIdx = hasProtocol ? cursor.getColumnIndex("protocol") : -1;

                    while (cursor.moveToNext()) {
                        total++;

                        String body = bodyIdx >= 0 ? cursor.getString(bodyIdx) : null;
                        // A whitespace-only body counts as missing, the same as NULL or an absent
                        // column.
                        if (body != null && !isBlank(body)) bodyPresent++;
                        else bodyMissing++;

                        String addr = addrIdx >= 0 ? cursor.getString(addrIdx) : null;
                        if (addr != null && !isBlank(addr)) addrPresent++;
                        else addrMissing++;

                        // A missing column and a stored 0 both read as 0 here and count as
                        // dateMissing.
                        long date = dateIdx >= 0 ? cursor.getLong(dateIdx) : 0;
                        if (date > 0) datePresent++;
                        else dateMissing++;

                        // An absent type column gives -1, which becomes the -1 key and the
                        // "unknown(-1)" folder. Example: rows with types 1, 1 and 2 give
                        // typeBreakdown {1=2, 2=1} and folders {inbox=2, sent=1}.
                        int type = typeIdx >= 0 ? cursor.getInt(typeIdx) : -1;
                        typeBreakdown.put(type, typeBreakdown.getOrDefault(type, 0) + 1);

                        String folderName = sqliteTypeToFolderName(type);
                        folders.put(folderName, folders.getOrDefault(folderName, 0) + 1);

                        // NULL sub_id values are skipped, so subIds holds only real ids, each
                        // once, in first-seen order.
                        if (subIdIdx >= 0 && !cursor.isNull(subIdIdx)) {
                            subIds.add(cursor.getInt(subIdIdx));
                        }

                        if (protocolIdx >= 0 && !cursor.isNull(protocolIdx)) {
                            protocols.add(cursor.getInt(protocolIdx));
                        }
                    }
                } finally {
                    cursor.close();
                }
            } else {
                // A null cursor returns an all-zero summary with empty collections.
                return new ProviderSummary(0, Collections.emptyMap(), 0, 0, 0, 0, 0, 0,
                        Collections.emptySet(), Collections.emptySet(), Collections.emptyMap());
            }
        } catch (Exception e) {
            // After an exception the counts gathered so far are still returned, so a failure
            // mid-scan yields a partial summary rather than none.
            Log.e(TAG, "Error analyzing SMS provider", e);
        }

        return new ProviderSummary(total, folders, bodyPresent, bodyMissing,
                addrPresent, addrMissing, datePresent, dateMissing,
                subIds, protocols, typeBreakdown);
    }

    // ─── MMS Analysis ─────────────────────────────────────────

    private ProviderSummary analyzeMms(ProviderColumns pc) {
        // Uses the same counting scheme as analyzeSms, but body and sender presence are not read
        // from the MMS row. Each message triggers two more queries, hasTextPart and getMmsSender,
        // so the cost grows with the number of MMS messages.
        int total = 0, bodyPresent = 0, bodyMissing = 0;
        int addrPresent = 0, addrMissing = 0;
        int datePresent = 0, dateMissing = 0;
        Map<String, Integer> folders = new LinkedHashMap<>();
        Map<Integer, Integer> msgBoxCodes = new LinkedHashMap<>();
        Set<Integer> mmsSubIds = new LinkedHashSet<>();
        Set<Integer> mmsProtocols = new LinkedHashSet<>();

        // Only sub_id and msg_box are treated as optional; the query itself asks for every column.
        boolean hasSubId = pc.getMmsColumns().contains("sub_id");
        boolean hasMsgBox = pc.getMmsColumns().contains("msg_box");

        try {
            Cursor cursor = resolver.query(Telephony.Mms.CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                try {
                    int subIdIdx = hasSubId ? cursor.getColumnIndex("sub_id") : -1;
                    int msgBoxIdx = hasMsgBox ? cursor.getColumnIndex("msg_box") : -1;
                    int dateIdx = cursor.getColumnIndex("date");
                    int idIdx = cursor.getColumnIndex("_id");

                    while (cursor.moveToNext()) {
                        total++;

                        // Without an _id column the id is -1, and the per-message part and addr
                        // lookups run against that id.
                        long id = idIdx >= 0 ? cursor.getLong(idIdx) : -1;

                        // A message counts as having a body only when at least one of its parts is
                        // text/plain, so media-only messages land in bodyMissing.
                        if (hasTextPart(id)) bodyPresent++;
                        else bodyMissing++;

                        // The sender is read by getMmsSender; a null or blank result counts as
                        // missing.
                        String sender = getMmsSender(id);
                        if (sender != null && !isBlank(sender)) addrPresent++;
                        else addrMissing++;

                        long date = dateIdx >= 0 ? cursor.getLong(dateIdx) : 0;
                        if (date > 0) datePresent++;
                        else dateMissing++;

                        // msgBoxCodes keeps the raw codes. The folder names below differ from
                        // sqliteTypeToFolderName: 3 is "drafts" here, and codes 5 and 6 have no
                        // name, so they appear as "unknown(5)" and "unknown(6)".
                        int msgBox = msgBoxIdx >= 0 ? cursor.getInt(msgBoxIdx) : -1;
                        msgBoxCodes.put(msgBox, msgBoxCodes.getOrDefault(msgBox, 0) + 1);
                        String folderName;
                        switch (msgBox) {
                            case 1: folderName = "inbox"; break;
                            case 2: folderName = "sent"; break;
                            case 3: folderName = "drafts"; break;
                            case 4: folderName = "outbox"; break;
                            default: folderName = "unknown(" + msgBox + ")";
                        }
                        folders.put(folderName, folders.getOrDefault(folderName, 0) + 1);

                        if (subIdIdx >= 0 && !cursor.isNull(subIdIdx)) {
                            mmsSubIds.add(cursor.getInt(subIdIdx));
                        }
                    }
                } finally {
                    cursor.close();
                }
            } else {
                // A null cursor gives the same empty summary as in analyzeSms.
                return new ProviderSummary(0, Collections.emptyMap(), 0, 0, 0, 0, 0, 0,
                        Collections.emptySet(), Collections.emptySet(), Collections.emptyMap());
            }
        } catch (Exception e) {
            // Partial counts are kept after a failure, as in analyzeSms.
            Log.e(TAG, "Error analyzing MMS provider", e);
        }

        return new ProviderSummary(total, folders, bodyPresent, bodyMissing,
                addrPresent, addrMissing, datePresent, dateMissing,
                mmsSubIds, mmsProtocols, msgBoxCodes);
    }

    // ─── Conversation Analysis ────────────────────────────────

    private ConversationStats analyzeConversations(ProviderColumns pc) {
        // Four independent checks follow, each in its own try, so a failure in one leaves the
        // others' results intact. Only the first check sets total and groups; the other three add
        // readable notes to indicators.
        int total = 0;
        int groups = 0;
        Set<String> allRecipients = new LinkedHashSet<>();
        int rcsSmsCount = 0;
        List<String> indicators = new ArrayList<>();

        try {
            Cursor cursor = resolver.query(Telephony.Sms.Conversations.CONTENT_URI,
                    null, null, null, null);
            if (cursor != null) {
                try {
                    int threadIdx = cursor.getColumnIndex("thread_id");

                    // Each conversation row is one thread. Recipients come only from the SMS
                    // table, through one getThreadRecipients query per thread. A thread with two
                    // or more distinct addresses counts as a group. Example: threads with {A},
                    // {A,B} and {B,C} give total 3, groups 2 and 3 distinct recipients.
                    while (cursor.moveToNext()) {
                        total++;
                        // Without a thread_id column, rows are still counted in total, but no
                        // recipients or groups are found.
                        if (threadIdx >= 0) {
                            long tid = cursor.getLong(threadIdx);
                            List<String> recipients = getThreadRecipients(tid);
                            allRecipients.addAll(recipients);
                            if (recipients.size() > 1) groups++;
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error analyzing conversations", e);
        }

        // Check for RCS indicators in MMS columns
        try {
            // A second full MMS query, used here only for its column names and ct_t values.
            Cursor cursor = resolver.query(Telephony.Mms.CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                try {
                    String[] allCols = cursor.getColumnNames();
                    List<String> rcsCols = new ArrayList<>();
                    for (String col : allCols) {
                        // These are case-insensitive substring tests, so names such as "chat_id"
                        // or "RCS_TYPE" are both picked up.
                        if (contains(col, "rcs", true)
                                || contains(col, "chat", true)
                                || contains(col, "feature", true)
                                || contains(col, "transport", true)) {
                            rcsCols.add(col);
                        }
                    }
                    if (!rcsCols.isEmpty()) {
                        indicators.add("MMS columns with RCS/chat keywords: " + rcsCols);
                    }

                    // Collect the distinct ct_t values
                    int ctIdx = cursor.getColumnIndex("ct_t");
                    // moveToFirst is needed before the do-while so the first row is read. With no
                    // rows or no ct_t column, nothing is added.
                    if (ctIdx >= 0 && cursor.moveToFirst()) {
                        Set<String> ctTypes = new LinkedHashSet<>();
                        do {
                            String ct = cursor.getString(ctIdx);
                            if (ct != null) ctTypes.add(ct);
                        } while (cursor.moveToNext());
                        if (!ctTypes.isEmpty()) {
                            indicators.add("MMS content types seen: " + ctTypes);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Error checking RCS indicators in MMS", e);
        }

        // Count incoming SMS with a NULL protocol field
        try {
            // Matches rows of type 1 (inbox, per sqliteTypeToFolderName) whose protocol is NULL.
            // The projection names sub_id and protocol even if discovery did not find them. If the
            // query throws, the catch logs it and rcsSmsCount stays 0.
            Cursor cursor = resolver.query(Telephony.Sms.CONTENT_URI,
                    new String[]{"_id", "sub_id", "protocol", "type"},
                    "protocol IS NULL AND type = 1",
                    null, "_id DESC");
            if (cursor != null) {
                try {
                    // Only the row count is used; the projection and ordering do not change it.
                    rcsSmsCount = cursor.getCount();
                    if (rcsSmsCount > 0) {
                        indicators.add("SMS with NULL protocol (possible RCS incoming): " + rcsSmsCount);
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Error checking RCS via protocol field", e);
        }

        // Check the mms-sms combined provider columns for RCS/chat keywords
        try {
            // Only column names are inspected here; no rows are read.
            Cursor cursor = resolver.query(
                    Uri.parse("content://mms-sms/conversations?simple=true"),
                    null, null, null, null);
            if (cursor != null) {
                try {
                    String[] allCols = cursor.getColumnNames();
                    List<String> rcsCols = new ArrayList<>();
                    for (String col : allCols) {
                        if (contains(col, "rcs", true)
                                || contains(col, "chat", true)
                                || contains(col, "transport", true)
                                || contains(col, "feature", true)) {
                            rcsCols.add(col);
                        }
                    }
                    if (!rcsCols.isEmpty()) {
                        indicators.add("mms-sms combined columns with RCS/chat keywords: " + rcsCols);
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Error checking mms-sms combined provider", e);
        }

        // Recipient addresses are reduced to a count here; no address enters the stats.
        return new ConversationStats(total, groups, allRecipients.size(),
                rcsSmsCount, indicators);
    }

    // ─── Attachment Analysis ──────────────────────────────────

    private AttachmentStats analyzeAttachments(ProviderColumns pc) {
        // Counts media parts across all MMS messages. Parts with a NULL ct, SMIL layout or plain
        // text are skipped, and the rest are tallied by content type.
        int totalParts = 0;
        Map<String, Integer> contentTypes = new LinkedHashMap<>();
        Set<Long> mediaIds = new LinkedHashSet<>();

        try {
            Cursor cursor = resolver.query(Uri.parse("content://mms/part"),
                    null, null, null, null);
            if (cursor != null) {
                try {
                    int ctIdx = cursor.getColumnIndex("ct");
                    int midIdx = cursor.getColumnIndex("mid");

                    while (cursor.moveToNext()) {
                        String ct = ctIdx >= 0 ? cursor.getString(ctIdx) : null;
                        if (ct == null || ct.equals("application/smil")
                                || ct.equals("text/plain")) continue;

                        totalParts++;
                        contentTypes.put(ct, contentTypes.getOrDefault(ct, 0) + 1);

                        // mediaIds keeps distinct message ids. A message with an image part and a
                        // video part adds 2 to totalParts but only 1 to mediaIds.size().
                        if (midIdx >= 0) {
                            mediaIds.add(cursor.getLong(midIdx));
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error analyzing attachments", e);
        }

        return new AttachmentStats(totalParts, mediaIds.size(), contentTypes);
    }

    // ─── Sample Collection ────────────────────────────────────

    public RedactedSamples collectSamples(ProviderColumns pc) {
        // Five samples, each built in its own try. Each stays null when no row matches, the cursor
        // is null, or its block throws.
        JsonObject smsSample = null;
        JsonObject mmsSample = null;
        JsonObject rcsSample = null;
        JsonObject rcsMediaSample = null;
        JsonObject groupSample = null;

        // Latest inbox SMS with a non-empty body
        try {
            // Takes only the first row of this ordering: the newest inbox SMS with a non-empty
            // body.
            Cursor cursor = resolver.query(Telephony.Sms.CONTENT_URI, null,
                    "type = ? AND body IS NOT NULL AND length(body) > 0",
                    new String[]{String.valueOf(Telephony.Sms.MESSAGE_TYPE_INBOX)},
                    "date DESC");
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        smsSample = cursorRowToJson(cursor);
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Error collecting SMS sample", e);
            // Resetting to null keeps a failed block from leaving a half-built sample.
            smsSample = null;
        }

        // Latest MMS sample with its parts and resolved sender
        try {
            Cursor cursor = resolver.query(Telephony.Mms.CONTENT_URI, null, null, null, "date DESC");
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        mmsSample = cursorRowToJson(cursor);
                        // getColumnIndexOrThrow throws when _id is absent. The catch then clears
                        // mmsSample, so a sample lacking parts and sender is never returned.
                        long mid = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                        JsonArray parts = loadMmsParts(mid);
                        // loadMmsParts returns null for no parts or an error, so "_parts" is added
                        // only when at least one part row exists.
                        if (parts != null) {
                            mmsSample.add("_parts", parts);
                        }
                        String sender = getMmsSender(mid);
                        // A missing sender becomes "", because redactAddress returns "" for blank
                        // input.
                        mmsSample.addProperty("_resolved_sender",
                                redactAddress(sender != null ? sender : ""));
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Error collecting MMS sample", e);
            mmsSample = null;
        }

        // Suspected RCS sample — incoming SMS with NULL protocol
        try {
            // Uses the same NULL-protocol inbox rule as the count in analyzeConversations, also
            // requires a body, and takes the newest by date.
            Cursor cursor = resolver.query(Telephony.Sms.CONTENT_URI, null,
                    "protocol IS NULL AND type = 1 AND body IS NOT NULL",
                    null, "date DESC");
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        rcsSample = cursorRowToJson(cursor);
                        rcsSample.addProperty("_rcs_detection_reason",
                                "incoming message with NULL protocol field");
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Error collecting suspected RCS sample", e);
            rcsSample = null;
        }

        // RCS media sample — newest MMS that has a non-text, non-SMIL part
        try {
            // Picks the newest part row by _id, not by message date. Under SQL rules a NULL ct
            // fails the NOT IN test, so only parts with a non-null type that is neither SMIL nor
            // plain text qualify.
            Cursor partCursor = resolver.query(Uri.parse("content://mms/part"),
                    new String[]{"mid", "ct"},
                    "ct NOT IN ('application/smil', 'text/plain')",
                    null, "_id DESC");
            long mediaMid = -1;
            if (partCursor != null) {
                try {
                    if (partCursor.moveToFirst()) {
                        mediaMid = partCursor.getLong(
                                partCursor.getColumnIndexOrThrow("mid"));
                    }
                } finally {
                    partCursor.close();
                }
            }

            // -1 means no qualifying part was found. Otherwise the message is fetched by appending
            // its id to the MMS content URI.
            if (mediaMid >= 0) {
                Cursor mmsCursor = resolver.query(
                        Uri.withAppendedPath(Telephony.Mms.CONTENT_URI,
                                String.valueOf(mediaMid)),
                        null, null, null, null);
                if (mmsCursor != null) {
                    try {
                        if (mmsCursor.moveToFirst()) {
                            rcsMediaSample = cursorRowToJson(mmsCursor);
                            rcsMediaSample.addProperty("_rcs_detection_reason",
                                    "MMS with media attachment");
                            JsonArray parts = loadMmsParts(mediaMid);
                            if (parts != null) {
                                rcsMediaSample.add("_parts", parts);
                            }
                        }
                    } finally {
                        mmsCursor.close();
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Error collecting RCS media sample", e);
            rcsMediaSample = null;
        }

        // Group conversation sample — thread with 2+ participants
        try {
            // Scans threads in provider order and stops at the first one whose SMS rows show two
            // or more distinct addresses. This costs one recipient query per thread visited.
            Cursor threadCursor = resolver.query(
                    Telephony.Sms.Conversations.CONTENT_URI, null, null, null, null);
            long targetThread = -1;
            if (threadCursor != null) {
                try {
                    int tidIdx = threadCursor.getColumnIndex("thread_id");
                    while (threadCursor.moveToNext()) {
                        if (tidIdx >= 0) {
                            long tid = threadCursor.getLong(tidIdx);
                            List<String> recips = getThreadRecipients(tid);
                            if (recips.size() > 1) {
                                targetThread = tid;
                                break;
                            }
                        }
                    }
                } finally {
                    threadCursor.close();
                }
            }

            if (targetThread >= 0) {
                // Only the newest SMS row of the chosen thread is sampled.
                Cursor threadMsg = resolver.query(Telephony.Sms.CONTENT_URI, null,
                        "thread_id = ?", new String[]{String.valueOf(targetThread)},
                        "date DESC");
                if (threadMsg != null) {
                    try {
                        if (threadMsg.moveToFirst()) {
                            groupSample = cursorRowToJson(threadMsg);
                            // Recipients are queried again for the chosen thread, and each address
                            // passes through redactAddress before it goes into the participant
                            // array.
                            List<String> recips = getThreadRecipients(targetThread);
                            groupSample.addProperty("_group_participant_count", recips.size());
                            JsonArray recipArr = new JsonArray();
                            for (String r : recips) recipArr.add(redactAddress(r));
                            groupSample.add("_group_participants_redacted", recipArr);
                        }
                    } finally {
                        threadMsg.close();
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Error collecting group sample", e);
            groupSample = null;
        }

        // Any of the five samples may be null.
        return new RedactedSamples(smsSample, mmsSample, rcsSample, rcsMediaSample, groupSample);
    }

    // ─── Redaction & Serialization ────────────────────────────

    public static String redactAddress(String address) {
        // Blank input returns "" at once. Phone numbers are replaced before codes; the phone
        // replacement text has no digits, so the code pass only sees digits outside phone matches.
        // Example: "+15551234567 code 48213" becomes "[REDACTED phone] code [REDACTED code]".
        if (isBlank(address)) return "";

        String result = address;
        // Redact phone numbers
        result = PHONE_PATTERN.replace(result, new Function1<MatchResult, String>() {
            @Override
            public String invoke(MatchResult match) {
                return "[REDACTED phone]";
            }
        });
        // Redact 5-6 digit sequences
        result = CODE_PATTERN.replace(result, new Function1<MatchResult, String>() {
            @Override
            public String invoke(MatchResult match) {
                return "[REDACTED code]";
            }
        });
        return result;
    }

    /**
     * Converts the cursor's current row into a JsonObject keyed by column name, without moving the
     * cursor. SQL NULL becomes JsonNull, and every other value is read as a string and masked by
     * column name. body, text, sub and snippet are replaced by HashHelper.format of the value's
     * length. address, sender and creator go through redactAddress. person and contact_id become a
     * fixed marker. All other columns are copied as-is.
     */
    public static JsonObject cursorRowToJson(Cursor cursor) {
        JsonObject obj = new JsonObject();
        int colCount = cursor.getColumnCount();

        for (int i = 0; i < colCount; i++) {
            String colName = cursor.getColumnName(i);
            if (cursor.isNull(i)) {
                obj.add(colName, JsonNull.INSTANCE);
                continue;
            }

            String value = cursor.getString(i);
            if (value == null) value = "";

            // Guards the switch, because switching on a null String throws NullPointerException.
            if (colName != null) {
                switch (colName) {
                    case "body":
                    case "text":
                        // Only the length of the original value is passed on; the text itself is
                        // dropped.
                        value = HashHelper.format(value.length(), "[REDACTED ", " chars]");
                        break;
                    case "address":
                        value = redactAddress(value);
                        break;
                    case "sub":
                        value = HashHelper.format(value.length(), "[REDACTED ", " chars]");
                        break;
                    case "snippet":
                        value = HashHelper.format(value.length(), "[REDACTED ", " chars]");
                        break;
                    case "person":
                    case "contact_id":
                        value = "[REDACTED contact_id]";
                        break;
                    case "sender":
                    case "creator":
                        value = redactAddress(value);
                        break;
                }
            }

            obj.addProperty(colName, value);
        }
        return obj;
    }

    /**
     * Loads every part row of one MMS message as JSON. The text column is masked as "[REDACTED
     * body N chars]", so a "hello" part gives "[REDACTED body 5 chars]", and the _data file path
     * is masked; other columns are copied. Returns null when the cursor is null, there are no part
     * rows, or anything throws.
     */
    public JsonArray loadMmsParts(long messageId) {
        try {
            Cursor cursor = resolver.query(
                    Uri.parse("content://mms/" + messageId + "/part"),
                    null, null, null, null);
            if (cursor == null) return null;

            JsonArray parts = new JsonArray();
            try {
                while (cursor.moveToNext()) {
                    JsonObject part = new JsonObject();
                    int colCount = cursor.getColumnCount();
                    for (int i = 0; i < colCount; i++) {
                        String colName = cursor.getColumnName(i);
                        if (cursor.isNull(i)) {
                            part.add(colName, JsonNull.INSTANCE);
                            continue;
                        }
                        // Intrinsics.areEqual is null-safe equality, so a null column name falls
                        // through to the plain copy.
                        if (Intrinsics.areEqual(colName, "text")) {
                            part.addProperty(colName,
                                    "[REDACTED body " + cursor.getString(i).length() + " chars]");
                        } else if (Intrinsics.areEqual(colName, "_data")) {
                            part.addProperty(colName, "[REDACTED path]");
                        } else {
                            String val = cursor.getString(i);
                            part.addProperty(colName, val != null ? val : "");
                        }
                    }
                    parts.add(part);
                }
            } finally {
                cursor.close();
            }
            // An empty array is turned into null, so callers never attach an empty "_parts".
            return parts.size() > 0 ? parts : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns each distinct non-blank SMS address in a thread, in first-seen order. The projection
     * asks for DISTINCT address, and the LinkedHashSet drops any duplicates that remain. Errors
     * are swallowed and leave an empty or partial list, so callers see a failed lookup as a thread
     * with fewer recipients.
     */
    public List<String> getThreadRecipients(long threadId) {
        Set<String> recipients = new LinkedHashSet<>();
        try {
            Cursor cursor = resolver.query(Telephony.Sms.CONTENT_URI,
                    new String[]{"DISTINCT address"},
                    "thread_id = ? AND address IS NOT NULL",
                    new String[]{String.valueOf(threadId)}, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        // Column 0 is the only projected column.
                        String addr = cursor.getString(0);
                        if (addr != null && !isBlank(addr)) {
                            recipients.add(addr);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception ignored) {
        }
        return new ArrayList<>(recipients);
    }

    /**
     * True when the message has at least one text/plain part; only the row count is read. A null
     * cursor or an exception gives false.
     */
    public boolean hasTextPart(long messageId) {
        try {
            Cursor cursor = resolver.query(
                    Uri.parse("content://mms/" + messageId + "/part"),
                    new String[]{"ct"}, "ct = 'text/plain'", null, null);
            if (cursor != null) {
                // The count is read before the cursor is closed.
                int count = cursor.getCount();
                cursor.close();
                return count > 0;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Returns the address of the first addr row whose type is 137 for the message. Returns null
     * when there is no such row, the cursor is null, or the query throws.
     */
    public String getMmsSender(long messageId) {
        try {
            Cursor cursor = resolver.query(
                    Uri.parse("content://mms/" + messageId + "/addr"),
                    new String[]{"address", "type"}, "type = 137", null, null);
            if (cursor != null) {
                String addr;
                try {
                    // Column 0 is address, the first entry of the projection.
                    addr = cursor.moveToFirst() ? cursor.getString(0) : null;
                } finally {
                    cursor.close();
                }
                return addr;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Maps SMS type codes 1 to 6 to folder names. Any other code becomes "unknown(<code>)",
     * including -1 for a missing type column; for example, 7 gives "unknown(7)".
     */
    private static String sqliteTypeToFolderName(int type) {
        switch (type) {
            case 1: return "inbox";
            case 2: return "sent";
            case 3: return "draft";
            case 4: return "outbox";
            case 5: return "failed";
            case 6: return "queued";
            default: return "unknown(" + type + ")";
        }
    }

}
