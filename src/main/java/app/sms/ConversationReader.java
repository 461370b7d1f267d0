/*
 * Gathers several unrelated roles in one class: each constructor picks a role by setting kind and
 * keeps that role's state in the two untyped slots first and second. Most methods cast those slots
 * to the types their role needs, so those casts succeed only on an instance built by a matching
 * constructor. The largest role reads one message thread from the Android SMS and MMS providers,
 * names each counterpart through a per-instance contact cache, and merges both kinds into one
 * sorted list. Another role wraps a SQLite driver so that Room connections open under a thread
 * lock and, when requested, a file lock whose open channel lockFile keeps in second. Other roles
 * guard a work token store with a monitor, keep depth-sorted node sets, collect emoji spans, find
 * word boundaries, cap repeated items and push a redraw flag down a node tree.
 */
package app.sms;

import state.Policies;

import app.data.BlockGate;
import app.data.MessageKind;
import app.data.MmsAttachmentInfo;
import app.data.NamedEntry;
import app.data.ProgressDefaults;
import app.data.ProgressTracker;
import app.data.SortComparator;

import layoutapi.ItemBatch;
import layoutapi.ItemFilter;
import layoutapi.LayoutValue;

import nodes.DepthComparator;
import nodes.NodeDelegate;
import nodes.NodeSet;
import nodes.TreeNode;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.text.android.selection.SegmentFinder;
import androidx.compose.ui.text.android.selection.WordIterator;
import androidx.emoji2.text.EmojiProcessor;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.emoji2.text.UnprecomputeTextOnModificationSpannable;
import androidx.room.BaseRoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.concurrent.ExclusiveLock;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.StartStopTokens;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.StopWorkRunnable;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Each interface maps to one role. SegmentFinder's boundary methods read the text in first and a
 * WordIterator in second. ValueSaver.save calls a function held in first. The emoji callback
 * builds a spannable in first. SQLiteDriver.open wraps the driver held in first. ItemFilter's
 * methods use a key selector held in first.
 */
public final class ConversationReader implements SegmentFinder, saving.ValueSaver, EmojiProcessor.EmojiProcessCallback, SQLiteDriver, ItemFilter {

    // Role selector set by the constructors
    public int kind;

    /**
     * First state slot; its type depends on kind. For example, it holds the ContentResolver for
     * kind 11, the lock file path for kind 22, the wrapped SQLiteDriver for kind 19 and a NodeSet
     * for kind 25.
     */
    public Object first;
    /**
     * Second state slot. For example, it holds the contact-name cache for kind 11 and the
     * connection manager for kind 19. For kind 3 it holds the monitor object. For kind 22 it holds
     * the open FileChannel while the lock is held and is null otherwise.
     */
    public Object second;

    public ConversationReader(int kind, Object second, Object first, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public ConversationReader(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 10 pairs the given tracker with the shared ProgressDefaults instance.
     */
    public ConversationReader(ProgressTracker tracker) {
        kind = 10;
        ProgressDefaults defaults = ProgressDefaults.INSTANCE;
        first = tracker;
        second = defaults;
    }

    /**
     * Kind 27 keeps the node in first and wraps value in a mutable state holder with the default
     * policy.
     */
    public ConversationReader(TreeNode node, LayoutValue value) {
        kind = 27;
        first = node;
        second = state.States.mutableOf(value, Policies.DEFAULT);
    }

    /**
     * Kind 22 is a file-lock holder. Its path is the given path with .lck appended, so "app.db"
     * gives "app.db.lck". Second stays null until lockFile succeeds.
     */
    public ConversationReader(String path) {
        kind = 22;
        first = path.concat(".lck");
    }

    /**
     * Kind 21 starts with a counter at 0 and a false flag; unblock2 decrements the counter.
     */
    public ConversationReader(BlockGate gate) {
        kind = 21;
        first = new AtomicInteger(0);
        second = new AtomicBoolean(false);
    }

    /**
     * Kind 11 is the message reader. The resolver serves every query, and the empty map becomes
     * the phone-number-to-contact-name cache used by lookupContactName.
     */
    public ConversationReader(ContentResolver resolver) {
        kind = 11;
        first = resolver;
        second = new LinkedHashMap();
    }

    /**
     * Kind 4 holds the work processor and task executor that stopWork uses.
     */
    public ConversationReader(Processor processor, TaskExecutor workTaskExecutor) {
        kind = 4;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(processor, "processor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workTaskExecutor, "workTaskExecutor");
        first = processor;
        second = workTaskExecutor;
    }

    /**
     * Kind 19 keeps the real driver in first and the Room connection manager in second, so open
     * can add locking and configuration around the real open.
     */
    public ConversationReader(BaseRoomConnectionManager manager, SQLiteDriver actual) {
        kind = 19;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actual, "actual");
        second = manager;
        first = actual;
    }

    /**
     * Kind 0 keeps the view plus a lazy value that is built on first access.
     * LazyThreadSafetyMode.NONE means it is not synchronized.
     */
    public ConversationReader(View view) {
        kind = 0;
        first = view;
        second = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new nodes.LazyInit(7, this));
    }

    /**
     * Kind 3 uses a fresh Object as the private monitor that both remove and tokenFor lock on.
     */
    public ConversationReader(StartStopTokens tokens) {
        kind = 3;
        first = tokens;
        second = new Object();
    }

    /**
     * Kind 24 pairs a key selector with a map that countFrequencies reuses as its per-key counter.
     */
    public ConversationReader(selectors.KeySelector selector) {
        kind = 24;
        first = selector;
        second = new LinkedHashMap();
    }

    /**
     * Builds kind 16 through the int constructor, which puts a false boolean state in first, then
     * holds value in a mutable state in second.
     */
    public ConversationReader(Object value) {
        this(16);
        second = state.States.mutableOf(value, Policies.DEFAULT);
        state.States.mutableOf(value, Policies.DEFAULT);
    }

    /**
     * Fills the slots for kinds that need no arguments. Kind 7 leaves both slots null, and any
     * kind without its own case gets two empty LinkedHashMaps.
     */
    public ConversationReader(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                first = new workid.MultiFactory(9);
                second = new registry.EntryTable();
                return;
            case 7:
                return;
            case 16:
                first = state.States.mutableOf(Boolean.FALSE, Policies.DEFAULT);
                return;
            // Kind 25 is the depth-sorted node set that addNode and removeNode work on, ordered by
            // the comparator built here.
            case 25: {
                second = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, nodes.Initializers.DEFAULT);
                DepthComparator comparator = new DepthComparator(1);
                first = new NodeSet(comparator);
                return;
            }
            // Kind 26 pairs two kind 25 sets; updateNode decides whether a node goes into one set
            // or both.
            case 26:
                first = new ConversationReader(25);
                second = new ConversationReader(25);
                return;
            case 29:
                first = new vectors.ArrayVector(new TreeNode[16]);
                return;
            default:
                first = new LinkedHashMap();
                second = new LinkedHashMap();
                return;
        }
    }

    public ConversationReader(holders.HolderSource source) {
        kind = 5;
        second = source;
        first = new holders.HolderView(source);
    }

    /**
     * Walks the node and, recursively, all its children, clearing needsDispatch on each. A node
     * also dispatches first, to every chain element carrying kind bit 0x100, but only if it is in
     * layout state 5 with no pending measure or layout, is not detached and is live.
     */
    public static void propagateRedraw(TreeNode node) {
        NodeDelegate delegate = node.delegate;
        int layoutState = delegate.layoutState;
        int index = 0;

        // Only idle, live nodes without pending passes dispatch to their 0x100 nodes
        if (layoutState == 5 && !delegate.pendingMeasure && !delegate.pendingLayout && !node.detached && node.isLive()) {
            // The head's aggregate bits are checked before the loop; when they lack 0x100, no
            // element of the chain is visited.
            modifiers.ChainNode head = (modifiers.ChainNode) node.chain.head;
            if ((head.aggregateKindSet & 0x100) != 0) {
                for (; head != null; head = head.child) {
                    if ((head.kindSet & 0x100) != 0) {
                        modifiers.ChainNode current = head;
                        // A delegating element may hold several matching delegates. The first
                        // match is followed directly through current, and any further matches wait
                        // on this stack, which is allocated only when a second match appears.
                        vectors.ArrayVector stack = null;

                        while (current != null) {
                            if (current instanceof nodes.DispatchTarget) {
                                nodes.DispatchTarget target = (nodes.DispatchTarget) current;

                                // 256 is the same 0x100 kind bit used in the masks.
                                target.dispatch(nodes.NodeUtils.resolveFor(target, 256));
                            } else if ((current.kindSet & 0x100) != 0 && current instanceof nodes.DelegatingNode) {
                                modifiers.ChainNode inner = ((nodes.DelegatingNode) current).delegate;
                                int matches = 0;
                                for (; inner != null; inner = inner.child) {
                                    if ((inner.kindSet & 0x100) != 0) {
                                        // Example with matching delegates A, B and C. A becomes
                                        // current. At B, A is pushed, current is cleared and B is
                                        // pushed. At C, C is pushed. So no match is lost, and with
                                        // three matches the code below pops the next one.
                                        if (++matches == 1) {
                                            current = inner;
                                        } else {
                                            if (stack == null) {
                                                stack = new vectors.ArrayVector(new modifiers.ChainNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(inner);
                                        }
                                    }
                                }

                                // With exactly one match, the loop continues on it without
                                // touching the stack.
                                if (matches == 1) continue;
                            }

                            // Otherwise the next pending element comes from the stack, which may
                            // still be null if nothing was ever pushed.
                            current = nodes.NodeUtils.popNext(stack);
                        }
                    }

                    // The walk stops once no element from here onward carries the bit.
                    if ((head.aggregateKindSet & 0x100) == 0) break;
                }
            }
        }

        // Cleared whether or not this node dispatched, and before any child is visited.
        node.needsDispatch = false;

        vectors.ArrayVector children = node.children();

        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            do {
                // The recursion depth equals the depth of the subtree.
                propagateRedraw((TreeNode) content[index]);
            } while (++index < size);
        }
    }

    /**
     * Creates the parent directories and the lock file, then calls FileChannel.lock, which blocks
     * until the process holds an exclusive lock on the file. The lock lasts while the channel
     * stored in second stays open.
     */
    public void lockFile() throws IOException {
        String fileName = (String) first;
        // A stored channel means the lock is already held, so repeat calls return at once.
        if (second != null) return;

        try {
            File file = new File(fileName);
            File parentFile = file.getParentFile();

            if (parentFile != null) parentFile.mkdirs();

            FileChannel channel = new FileOutputStream(file).getChannel();

            // Stored before locking so that the catch below can close the channel if the lock call
            // fails.
            second = channel;

            if (channel != null) channel.lock();
        } catch (Throwable v) {
            // Any failure closes the channel and resets second to null so a later call can retry.
            // The cause is then wrapped in an IllegalStateException that names the file.
            FileChannel channel = (FileChannel) second;

            if (channel != null) channel.close();

            second = null;

            throw new IllegalStateException(A.HashHelper.concat("Unable to lock file: '", fileName, "'."), v);
        }
    }

    /**
     * Returns every SMS and MMS of one thread as NamedEntry objects in one list. Cursors are
     * closed on both the normal and the failing path. A failure while reading either cursor, or in
     * a contact lookup, propagates to the caller. The MMS part and address helpers instead log and
     * return empty results.
     */
    public List getMessages(long threadId) throws IOException {
        List out = new ArrayList();

        ContentResolver cr = (ContentResolver) first;
        // Only the columns read below are projected, and rows come back oldest first by date.
        Cursor cursor = cr.query(
                Telephony.Sms.CONTENT_URI,
                new String[]{
                        "_id",
                        "thread_id",
                        "address",
                        "body",
                        "date",
                        "date_sent",
                        "type",
                        "read",
                        "protocol",
                        "sub_id",
                        "subject",
                },
                "thread_id = ?",
                new String[]{ String.valueOf(threadId) },
                "date ASC"
        );

        if (cursor != null) {
            try {
                // Avoid repeatedly resolving column indexes.
                int idIdx = cursor.getColumnIndex("_id");
                // A missing column gives index -1. Each read below then falls back to an empty
                // string, 0 or the requested thread id.
                int threadIdIdx = cursor.getColumnIndex("thread_id");
                int smsAddrIdx = cursor.getColumnIndex("address");
                int smsBodyIdx = cursor.getColumnIndex("body");
                int dateIdx = cursor.getColumnIndex("date");
                int dateSentIdx = cursor.getColumnIndex("date_sent");
                int typeIdx = cursor.getColumnIndex("type");
                int readIdx = cursor.getColumnIndex("read");
                int protocolIdx = cursor.getColumnIndex("protocol");
                int subIdIdx = cursor.getColumnIndex("sub_id");
                int subjectIdx = cursor.getColumnIndex("subject");

                while (cursor.moveToNext()) {

                    String addr;
                    if (smsAddrIdx >= 0) {
                        addr = cursor.getString(smsAddrIdx);
                        if (addr == null) addr = "";
                    } else {
                        addr = "";
                    }

                    int type = 0;

                    if (typeIdx >= 0)
                        type = cursor.getInt(typeIdx);
                    boolean rcs = false;

                    {
                        // A row counts as RCS when sub_id is -1, or when a received row (type 1)
                        // has a null protocol, or when a sent row (type 2) has a subject starting
                        // with "proto:" (case-sensitive). Example: type 2 with subject "proto:x"
                        // gives RCS, while type 2 with a null subject gives SMS.
                        boolean protoDetected = protocolIdx >= 0 && cursor.isNull(protocolIdx);
                        int subId = 0;

                        if (subIdIdx >= 0 && !cursor.isNull(subIdIdx)) {
                            subId = cursor.getInt(subIdIdx);
                        }

                        String subjectColumn = null;

                        boolean protoSubject = false;

                        if (subjectIdx >= 0) subjectColumn = cursor.getString(subjectIdx);

                        if (subjectColumn != null) protoSubject = kotlin.text.StringsKt.startsWith(subjectColumn, "proto:", false);

                        if (subId == -1 || (type == 1 && protoDetected) || (type == 2 && protoSubject))
                            rcs = true;
                    }

                    MessageKind messageKind = rcs ? MessageKind.RCS : MessageKind.SMS;

                    long id = idIdx >= 0 ? cursor.getLong(idIdx) : 0;

                    // Falls back to the requested threadId when the column is missing.
                    long tid = threadIdIdx >= 0 ? cursor.getLong(threadIdIdx) : threadId;

                    // Answered from the cache for a number already seen; an empty address returns
                    // an empty name without a query.
                    String contactName = lookupContactName(addr);

                    String body;
                    if (smsBodyIdx >= 0) {
                        body = cursor.getString(smsBodyIdx);
                        if (body == null) body = "";
                    } else body = "";

                    long date = dateIdx >= 0 ? cursor.getLong(dateIdx) : 0;
                    long dateSent = dateSentIdx >= 0 ? cursor.getLong(dateSentIdx) : 0;
                    int read = readIdx >= 0 ? cursor.getInt(readIdx) : 0;

                    // SMS entries carry an empty attachment list and the source tag "sms".
                    out.add(new NamedEntry(
                            id,
                            tid,
                            addr,
                            contactName,
                            body,
                            date,
                            dateSent,
                            type,
                            read,
                            messageKind,
                            kotlin.collections.CollectionsKt.emptyList(),
                            "sms"
                    ));
                }
            } catch (Throwable w) {
                // Rethrows the failure after closeFinally has closed the cursor, so a failing
                // close is added as suppressed rather than hiding the cause; the normal path
                // closes the cursor below instead.
                try {
                    throw w;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursor, w);
                }
            }

            kotlin.io.CloseableKt.closeFinally(cursor, null);
        }

        List mmsEntries = new ArrayList();
        // A null projection fetches every MMS column.
        Cursor mmsCursor = cr.query(
                Telephony.Mms.CONTENT_URI,
                null,
                "thread_id = ?",
                new String[]{ String.valueOf(threadId) },
                "date ASC"
        );

        if (mmsCursor != null) {
            try {
                int idIdx = mmsCursor.getColumnIndex("_id");
                int dateIdx = mmsCursor.getColumnIndex("date");
                int dateSentIdx = mmsCursor.getColumnIndex("date_sent");
                int typeIdx = mmsCursor.getColumnIndex("msg_box");
                int readIdx = mmsCursor.getColumnIndex("read");
                int midIdx = mmsCursor.getColumnIndex("m_id");
                int trIdx = mmsCursor.getColumnIndex("tr_id");
                int subIdIdx = mmsCursor.getColumnIndex("sub_id");
                mmsCursor.getColumnIndex("text_only");

                while (mmsCursor.moveToNext()) {
                    // Without an _id column no row can be read, because every lookup below needs
                    // the id, so each row is skipped.
                    if (idIdx < 0) continue;
                    long id = mmsCursor.getLong(idIdx);
                    int type = typeIdx >= 0 ? mmsCursor.getInt(typeIdx) : 0;

                    // A msg_box of 2 stays 2. Every other value, including 0 when the column is
                    // missing, becomes 1.
                    type = type == 2 ? 2 : 1;

                    String mid = null, trid = null;
                    int subid = 0;
                    if (midIdx >= 0 && !mmsCursor.isNull(midIdx)) mid = mmsCursor.getString(midIdx);
                    if (trIdx >= 0 && !mmsCursor.isNull(trIdx)) trid = mmsCursor.getString(trIdx);
                    if (subIdIdx >= 0 && !mmsCursor.isNull(subIdIdx)) subid = mmsCursor.getInt(subIdIdx);
                    MessageKind messageKind = MessageKind.MMS;
                    // RCS when tr_id starts with "rcs" in any letter case; otherwise RCS when m_id
                    // is null or sub_id is -1; otherwise MMS. Example: a tr_id of "RCS-1" gives
                    // RCS even when an m_id is present.
                    if (trid != null && kotlin.text.StringsKt.startsWith(trid, "rcs", true))
                        messageKind = MessageKind.RCS;
                    else if (mid == null || subid == -1)
                        messageKind = MessageKind.RCS;

                    // Each MMS costs three more queries: its text parts, its address rows and its
                    // non-text parts.
                    String body = getMmsText(id);
                    String address = getMmsAddress(id); if (address == null) address = "";
                    ArrayList attachments = getMmsAttachments(id);

                    long date = dateIdx >= 0 ? mmsCursor.getLong(dateIdx) : 0;
                    long dateSent = dateSentIdx >= 0 ? mmsCursor.getLong(dateSentIdx) : 0;

                    // MMS dates may be stored in seconds
                    if (date < 10000000000L) date *= 1000;
                    // Example: 123456789 is below 10^10 and becomes 123456789000, while a value
                    // already at or above 10^10 is unchanged. A missing column gives 0, which
                    // stays 0.
                    if (dateSent < 10000000000L) dateSent *= 1000;

                    // Keeps MMS ids apart from SMS ids
                    long uid = id | 0x4000000000000000L;

                    String contactName = lookupContactName(address);

                    int read = readIdx >= 0 ? mmsCursor.getInt(readIdx) : 0;

                    // Stores uid, which is the provider id with bit 62 set (id 5 becomes
                    // 0x4000000000000005). It also stores the requested threadId rather than the
                    // row's thread_id, the attachment list and the source tag "mms".
                    mmsEntries.add(new NamedEntry(
                            uid,
                            threadId,
                            address,
                            contactName,
                            body,
                            date,
                            dateSent,
                            type,
                            read,
                            messageKind,
                            attachments,
                            "mms"
                    ));

                }
            } catch (Throwable u) {
                // Uses the same close-then-rethrow pattern as the SMS cursor.
                try {
                    throw u;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(mmsCursor, u);
                }
            }

            kotlin.io.CloseableKt.closeFinally(mmsCursor, null);
        }

        // Joins the SMS list and then the MMS list into a new list. sortedWith is stable, so
        // entries that compare equal keep SMS before MMS.
        return kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.plus(out, mmsEntries), new SortComparator(2));
    }

    /**
     * Lists the parts of one MMS other than SMIL layout and plain text. Any Exception is logged,
     * and the parts collected before it are returned.
     */
    public ArrayList getMmsAttachments(long messageId) {
        ArrayList attachments = new ArrayList();
        try {
            Cursor cursor = ((ContentResolver) first).query(
                    Uri.parse("content://mms/" + messageId + "/part"),
                    new String[]{"_id", "ct", "cl", "fn", "_data"},
                    "ct NOT IN ('application/smil', 'text/plain')",
                    null,
                    null
            );

            // A null cursor yields an empty list.
            if (cursor == null) return attachments;

            try {
                int idIdx = cursor.getColumnIndex("_id");
                int ctIdx = cursor.getColumnIndex("ct");
                int clIdx = cursor.getColumnIndex("cl");
                int fnIdx = cursor.getColumnIndex("fn");

                while (cursor.moveToNext()) {
                    // The part id falls back to 0 when the column is missing, which also shapes
                    // the fallback name below.
                    long uid = idIdx >= 0 ? cursor.getLong(idIdx) : 0;

                    String type = "";
                    if (ctIdx >= 0) {
                        String s = cursor.getString(ctIdx);
                        if (s != null) type = s;
                    }

                    String cl = null;
                    if (clIdx >= 0) cl = cursor.getString(clIdx);

                    String fn = null;
                    if (fnIdx >= 0) fn = cursor.getString(fnIdx);

                    // The name is the file name if set, else the content location, else
                    // "attachment_" plus the part id. Example: part 12 with neither set is named
                    // "attachment_12".
                    String name = fn != null ? fn : (cl != null ? cl : "attachment_" + uid);

                    attachments.add(new MmsAttachmentInfo(
                            uid,
                            type,
                            name
                    ));
                }
            } catch (Throwable t) {
                // A rethrown Exception reaches the outer catch, so the caller still gets the parts
                // read before the failure.
                try {
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursor, t);
                }
            }

            kotlin.io.CloseableKt.closeFinally(cursor, null);
            return attachments;
        } catch (Exception e) {
            Log.w("DroidVault.Reader", "Error reading MMS attachments for " + messageId + ": " + e.getMessage());
            return attachments;
        }
    }

    /**
     * The other party of an MMS, from its addr rows: the sender (type 137, FROM) of a received
     * message, or for a sent one, whose FROM row holds the placeholder "insert-address-token", the
     * first recipient (type 151, TO). Null when there is none or the query fails.
     */
    public String getMmsAddress(long messageId) {
        String address = null;
        // FROM rows are tried first, then TO rows. Each query overwrites address, so only a usable
        // value from the current query ends the loop.
        for (String selection : new String[]{"type = 137", "type = 151"}) {
            try {
                Cursor cursor = ((ContentResolver) first).query(
                        Uri.parse("content://mms/" + messageId + "/addr"),
                        new String[]{"address", "type"},
                        selection,
                        null,
                        null
                );
                // A null cursor moves on to the next address type.
                if (cursor == null) continue;
                try {
                    // Only the first row of each type is read, so with several recipients only the
                    // first TO address is returned.
                    address = cursor.moveToFirst() ? cursor.getString(0) : null;
                } finally {
                    cursor.close();
                }
            } catch (Exception e) {
                Log.w("DroidVault.Reader", "Error reading MMS address for " + messageId + ": " + e.getMessage());
                // A failing query ends the search with null instead of trying the remaining type.
                return null;
            }
            // Blank values and the placeholder token are rejected, so a sent message falls through
            // to its TO row.
            if (address != null && !kotlin.text.StringsKt.isBlank(address) && !address.equals("insert-address-token")) return address;
        }
        return null;
    }

    /**
     * Resolves a phone number to a contact display name through ContactsContract.PhoneLookup. The
     * result is cached in the map in second, including the empty string for no match, so a number
     * already looked up is answered from the map.
     */
    public String lookupContactName(String phoneNumber) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // A blank number returns an empty name with no query and no cache entry.
        if (kotlin.text.StringsKt.isBlank(phoneNumber)) return "";

        LinkedHashMap map = (LinkedHashMap) second;

        String cached = (String) map.get(phoneNumber);

        // A cached empty string is non-null, so misses are served from the cache too and are not
        // queried again.
        if (cached != null) return cached;

        String value = "";

        // Uri.encode escapes characters such as + and spaces before the number is appended to the
        // filter URI.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        Cursor cursor = null;

        // A failing query leaves cursor null, so the name stays empty, and that empty result is
        // still cached.
        try {
            cursor = ((ContentResolver) first).query(uri, new String[]{ "display_name" }, null, null, null);
        } catch (Exception v) { }

        if (cursor != null) {
            String name;
            try {
                // Only the first match's display name is used.
                if (cursor.moveToFirst())
                    name = cursor.getString(0);
                else
                    name = null;
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursor, t);
                }
            }

            kotlin.io.CloseableKt.closeFinally(cursor, null);

            if (name != null) value = name;
        }

        map.put(phoneNumber, value);

        return value;
    }

    /**
     * Concatenates the text of every text/plain part of one MMS, skipping null and blank parts,
     * with no separator. Example: parts "Hi" and "there" give "Hithere". The result is an empty
     * string when there are no such parts, or, after logging, when anything fails.
     */
    public String getMmsText(long messageId) {
        try {
            Cursor cursor = ((ContentResolver) first).query(
                    Uri.parse("content://mms/" + messageId + "/part"),
                    new String[]{"ct", "text", "_data"},
                    "ct = 'text/plain'",
                    null,
                    null
            );
            StringBuilder sb = new StringBuilder();
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        // getColumnIndexOrThrow throws if the text column is absent; that
                        // exception reaches the outer catch and yields an empty string.
                        String text = cursor.getString(cursor.getColumnIndexOrThrow("text"));
                        if (text != null && !kotlin.text.StringsKt.isBlank(text)) {
                            sb.append(text);
                        }
                    }
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(cursor, t);
                    }
                }

                kotlin.io.CloseableKt.closeFinally(cursor, null);
            }
            String string = sb.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNull(string);
            return string;
        } catch (Exception e) {
            Log.w("DroidVault.Reader", "Error reading MMS text for " + messageId + ": " + e.getMessage());
            return "";
        }
    }

    /**
     * Returns whatever the kind 3 token store's remove gives for id, with the store held under the
     * monitor in second.
     */
    public StartStopToken remove(WorkGenerationalId id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        StartStopToken token;
        // second is a private monitor object, and tokenFor takes the same monitor so the
        // store is never read and changed at once.
        synchronized (second) {
            token = ((StartStopTokens) first).remove(id);
        }
        return token;
    }

    /**
     * Removes an attached node from the kind 25 set. An unattached node is reported through
     * errors.Errors.illegalState, and the throw null that follows keeps the method from returning
     * normally in that case.
     */
    public boolean removeNode(TreeNode node) {
        if (node.isAttached()) return ((NodeSet) first).remove(node);
        else {
            errors.Errors.illegalState("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
    }

    /**
     * Builds a StopWorkRunnable for the processor with the given token and reason, and hands it to
     * the task executor's serialExecutor instead of stopping the work on the caller's thread.
     */
    public void stopWork(StartStopToken workSpecId, int reason) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        StopWorkRunnable task = new StopWorkRunnable((Processor) first, workSpecId, false, reason);
        ((TaskExecutor) this.second).serialExecutor.execute(task);
    }

    /**
     * Reads the token store under the same monitor as remove, so the two calls cannot interleave.
     */
    public StartStopToken tokenFor(WorkGenerationalId id) {
        StartStopToken token;
        synchronized (second) {
            token = ((StartStopTokens) first).tokenFor(id);
        }
        return token;
    }

    /**
     * Decrements the kind 21 counter under the instance monitor. Example: a counter at 1 becomes 0
     * and passes, while a counter at 0 becomes -1, which throws and leaves -1 stored.
     */
    public void unblock2() {
        synchronized (this) {
            ((AtomicInteger) this.first).decrementAndGet();
            if (((AtomicInteger) first).get() < 0)
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
        }
    }

    /**
     * Passes scope and value straight to the Function2 held in first and returns its result.
     */
    @Override
    public Object save(saving.SaveScope scope, Object value) {
        return ((kotlin.jvm.functions.Function2) first).invoke(scope, value);
    }

    /**
     * Returns first, which for the emoji role is the spannable built by handleEmoji.
     */
    @Override
    public Object getResult() {
        return first;
    }

    /**
     * Always returns true, so emoji processing continues past every emoji, whether or not a span
     * was added.
     */
    @Override
    public boolean handleEmoji(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer rasterizer) {
        // When flag bit 4 of the rasterizer is set, no span is added.
        if ((rasterizer.flags & 4) > 0)
            return true;

        // The text is wrapped only on the first added span. An existing Spannable is used as it
        // is, and any other text is copied into a SpannableString.
        if (first == null) {
            first = new UnprecomputeTextOnModificationSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }

        ((UnprecomputeTextOnModificationSpannable) first).setSpan(new TypefaceEmojiSpan(rasterizer), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    /**
     * Opens a connection through the wrapped driver while holding a thread lock and, when one is
     * present, the file lock. The first open configures the database, and later opens only set
     * synchronous and the busy timeout and call onOpen. The file lock is released as soon as the
     * open finishes, on success or failure, and the thread lock is released in the finally.
     */
    @Override
    public SQLiteConnection open(String fileName) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
            BaseRoomConnectionManager manager = (BaseRoomConnectionManager) this.second;
            // ":memory:" is passed through unchanged. Any other name is resolved against the
            // context's database path, so the lock and the driver both see the same absolute path.
            if (!fileName.equals(":memory:")) {
                File databasePath = manager.configuration.context.getDatabasePath(fileName);
                fileName = databasePath.getAbsolutePath();
                kotlin.jvm.internal.Intrinsics.checkNotNull(fileName);
            }

            // The process-wide file lock is requested only for the first open of a real file. It
            // is skipped for ":memory:" and once the manager is configured or initializing.
            ExclusiveLock exclusiveLock = new ExclusiveLock(fileName, !manager.isConfigured && !manager.isInitializing && !fileName.equals(":memory:"));

            // The thread lock is taken before the file lock and released last in the finally, so
            // threads of this process queue here before anyone tries the file lock.
            ReentrantLock threadLock = exclusiveLock.threadLock;
            threadLock.lock();

            // The file lock may be null, in which case only the thread lock guards the open.
            ConversationReader fileLock = exclusiveLock.fileLock;

            try {
                if (fileLock != null) {
                    try {
                        fileLock.lockFile();
                    } catch (Throwable v) {
                        // A lock failure is reported as a bad database path or name, with the
                        // original cause kept.
                        throw new IllegalStateException("Unable to open database '" + fileName + "'. Was a proper path / name used in Room's database builder?", v);
                    }
                }

                SQLiteConnection connection;
                try {
                    // Opening a connection while configureDatabase is still running means a callback
                    // reached back into the database, so the open is refused.
                    if (manager.isInitializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }

                    // isInitializing is checked before this point, so a callback that re-enters
                    // open fails before a second real connection is made.
                    connection = ((SQLiteDriver) first).open(fileName);

                    // isInitializing brackets configureDatabase and is reset in the finally even
                    // when configuration throws, so a later open is not wrongly refused.
                    if (!manager.isConfigured) {
                        try {
                            manager.isInitializing = true;

                            BaseRoomConnectionManager.configureDatabase(manager, connection);
                        } finally {
                            manager.isInitializing = false;
                        }
                    } else {
                        // Write-ahead logging uses synchronous NORMAL; every other journal mode
                        // uses FULL.
                        if (manager.configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                            SQLite.execSQL(connection, "PRAGMA synchronous = NORMAL");
                        else SQLite.execSQL(connection, "PRAGMA synchronous = FULL");

                        BaseRoomConnectionManager.configureBusyTimeout(connection);

                        manager.openDelegate.onOpen(connection);
                    }
                } catch (Throwable v) {
                    // On failure the file lock's channel is closed and second reset before
                    // rethrowing, so the lock file can be locked again later.
                    if (fileLock != null) {
                        FileChannel channel = (FileChannel) fileLock.second;
                        if (channel != null)
                            try {
                                channel.close();
                            } finally {
                                fileLock.second = null;
                            }
                    }

                    throw v;
                }

                // On success the file lock is released too, so it guards only the open and
                // configuration, not the connection's lifetime.
                if (fileLock != null) {
                    FileChannel channel = (FileChannel) fileLock.second;
                    if (channel != null)
                        try {
                            channel.close();
                        } finally {
                            fileLock.second = null;
                        }
                }

                return connection;
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions unchanged even though open declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Removes items in place so that at most seven items share each key, keeping the first seven
     * in iteration order. The count map is cleared first, so each call counts afresh. Example:
     * nine items with key k keep the first seven, and the eighth and ninth are removed.
     */
    @Override
    public void countFrequencies(ItemBatch items) {
        LinkedHashMap countMaps = (LinkedHashMap) second;
        countMaps.clear();

        Iterator iterator = items.items.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();

            Object k = ((selectors.KeySelector) first).keyOf(item);

            // A key not yet counted starts at 0.
            int currentCount = countMaps.get(k) != null ? (int) countMaps.get(k) : 0;

            if (currentCount >= 7) {
                iterator.remove();
            } else {
                countMaps.put(k, 1 + currentCount);
            }
        }
    }

    /**
     * Two items are equivalent when the selector gives equal keys, compared with equals; two null
     * keys count as equal.
     */
    @Override
    public boolean areEquivalent(Object v1, Object v2) {
        selectors.KeySelector selector = (selectors.KeySelector) first;
        return kotlin.jvm.internal.Intrinsics.areEqual(selector.keyOf(v1), selector.keyOf(v2));
    }

    /**
     * Steps back through the boundaries that the WordIterator in second reports over the text in
     * first, skipping any boundary whose character is whitespace; returns -1 when none is left.
     * Example: in "ab  cd" from offset 4, boundary 2 is a space, so 0 is returned.
     */
    @Override
    public int getPrecedingWordBoundary(int offset) {
        do {
            WordIterator finder = (WordIterator) second;
            finder.checkOffset(offset);
            offset = finder.iterator.preceding(offset);
            if (offset == BreakIterator.DONE) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(offset)));
        return offset;
    }

    /**
     * Steps forward, skipping boundaries that directly follow whitespace, so the result ends a
     * non-blank run. Example: in "ab  cd" from offset 2, boundary 4 follows a space, so 6 is
     * returned.
     */
    @Override
    public int getFollowingWordBoundary(int offset) {
        do {
            WordIterator finder = (WordIterator) second;
            finder.checkOffset(offset);
            offset = finder.iterator.following(offset);
            if (offset == BreakIterator.DONE) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(offset - 1)));
        return offset;
    }

    /**
     * Steps forward to the first boundary whose character is not whitespace. Example: in "ab  cd"
     * from offset 0, boundary 2 is a space, so 4 is returned; from 4 the next boundary is the text
     * end, giving -1.
     */
    @Override
    public int getNextNonBlankOffset(int offset) {
        while (true) {
            WordIterator finder = (WordIterator) second;
            finder.checkOffset(offset);
            offset = finder.iterator.following(offset);

            if (offset == BreakIterator.DONE) {
                return -1;
            }

            CharSequence text = (CharSequence) first;
            // The text end has no character to test, so reaching it counts as no result.
            if (offset == text.length()) {
                return -1;
            }

            if (!Character.isWhitespace(text.charAt(offset))) {
                return offset;
            }
        }
    }

    /**
     * Steps back to the first boundary whose preceding character is not whitespace. Example: in
     * "ab  cd" from offset 6, boundary 4 follows a space, so 2 is returned; from 2 the next
     * boundary is 0, giving -1.
     */
    @Override
    public int getPrecedingNonBlankOffset(int offset) {
        do {
            WordIterator finder = (WordIterator) second;
            finder.checkOffset(offset);
            offset = finder.iterator.preceding(offset);

            // Offset 0 has no preceding character to test, so reaching it counts as no result.
            if (offset == BreakIterator.DONE || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(offset - 1)));
        return offset;
    }

    /**
     * Scans the change list held in the nested reader's first slot for the first change with this
     * id and returns its pressed flag; false when no change matches.
     */
    public boolean hasEntry(long id) {
        ArrayList changes = (ArrayList) ((ConversationReader) second).first;
        int size = changes.size();
        Object match = null;
        for (int i = 0; i < size; i++) {
            Object candidate = changes.get(i);
            // Ids are compared through PointerIds.equal, not with ==.
            if (pointer.PointerIds.equal(((pointer.PointerChange) candidate).id, id)) {
                match = candidate;
                break;
            }
        }
        pointer.PointerChange change = (pointer.PointerChange) match;
        return change != null ? change.pressed : false;
    }

    /**
     * Adds an attached node to the kind 25 set; an unattached node is rejected the same way as in
     * removeNode.
     */
    public void addNode(TreeNode node) {
        if (node.isAttached()) ((NodeSet) first).add(node);
        else {
            errors.Errors.illegalState("DepthSortedSet.add called on an unattached node");
            throw null;
        }
    }

    /**
     * With b true, the node is added to both sets. With b false, it goes into the second set only
     * when the first set does not already hold it.
     */
    public void updateNode(TreeNode node, boolean b) {
        ConversationReader secondSet = (ConversationReader) this.second;
        ConversationReader firstSet = (ConversationReader) this.first;
        if (b) {
            firstSet.addNode(node);
            secondSet.addNode(node);
        } else if (!((NodeSet) firstSet.first).contains(node)) {
            secondSet.addNode(node);
        }
    }

    /** Rethrows t unchanged, checked or not, where the method declares no checked exception. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and t is thrown
        // as it is. The RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) t;
    }

    public EditorValueResult applyEditsPlaceholder() {
        return null;
    }
}
