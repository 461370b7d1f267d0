/*
 * Runs one backup pass on the calling thread. It sends device info, waits for the PC's sync state,
 * then sends only what that state lacks, category by category, and ends with a completion message
 * that must be acknowledged. Each stage reads rows through a reader over the ContentResolver and
 * drops what the sync state already lists. It sends the rest in batches of BATCH_SIZE, or as
 * chunked files for attachments and media, updating state counters and a per-stage progress
 * message as it goes. Every loop step calls checkLink first, so stop() or a closed connection ends
 * the pass with an exception. Only messages run outside category(), so a missing permission there
 * ends the whole pass.
 */
package sync.transfer

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import app.data.AttachmentStreamOpener
import app.data.AttachmentTransfer
import app.data.CalendarReader
import app.data.CallLogReader
import app.data.ConnectionCheckException
import app.data.ContactReader
import app.data.ConversationListReader
import app.data.DispatchLambda
import app.data.MediaReader
import app.data.MediaStreamOpener
import app.data.MmsAttachmentInfo
import app.data.NamedEntry
import app.data.ProgressCallback
import app.data.TransferProgress
import app.data.TransientTransferException
import app.sms.ConversationReader
import co.quatero.droidvault.network.ConnectionClosedException
import co.quatero.droidvault.network.DroidVaultClient
import co.quatero.droidvault.network.FileChunk
import co.quatero.droidvault.network.SyncState
import co.quatero.droidvault.network.awaitSendQueueDrained
import java.io.InputStream
import java.lang.reflect.Modifier
import java.util.UUID
import kotlin.reflect.KMutableProperty0

/**
 * One pass of a backup over an authenticated client: DeviceInfo, the PC's SyncState, then what the
 * PC doesn't hold yet (conversations and their messages with MMS attachments, contacts, call log,
 * calendar events, photos and videos), each stage's progress, and TransferComplete with its Ack.
 * [state] counts what was sent and skipped; its reports reach the client (DispatchLambda kind 0).
 */
class TransferSession(@JvmField val client: DroidVaultClient, private val resolver: ContentResolver) {
    /**
     * Counters add up across all stages. Each stage sets its own category total before it reports
     * progress within it.
     */
    @JvmField val state = TransferProgress(DispatchLambda(0, this))
    /**
     * Set only while run() executes, so stop() has a thread to interrupt. It is volatile so a
     * stop() from another thread sees the current value.
     */
    @Volatile private var runner: Thread? = null

    /** Ends a pass that is running; false when none is. */
    fun stop(): Boolean {
        val t = runner ?: return false
        // The pass sees this at its next checkLink, which clears the interrupt flag and throws
        // InterruptedException.
        t.interrupt()
        return true
    }

    fun run() {
        runner = Thread.currentThread()
        try {
            client.sendDeviceInfo()
            // Waits up to 7 s for the PC's record of what it holds; every stage below filters
            // against it.
            val sync = client.awaitSyncState(SYNC_STATE_TIMEOUT_MS)
            // Runs before the null test so that a stop or a closed link during the wait is
            // reported as itself, not as the PC failing to answer.
            checkLink()
            if (sync == null) {
                throw ConnectionCheckException("Your PC didn't answer. Check that DroidVault is running on your PC, then try again.")
            }
            sendMessages(sync)
            category("contacts") { sendContacts(sync) }
            category("call log") { sendCallLog(sync) }
            category("calendar") { sendCalendar(sync) }
            category("media") { sendMedia(sync) }
            // Reported only to the local listener, marked done, before the completion handshake
            // starts.
            state.reportProgress(FINISHING, 1, 1, true)
            client.sendTransferComplete()
            // A missing ack goes through checkLink first, so a stop or closed link surfaces as
            // that error. Only an open but silent link becomes the transient failure.
            if (!client.awaitTransferCompleteAck(ACK_TIMEOUT_MS)) {
                checkLink()
                throw TransientTransferException("Your PC didn't confirm the backup.")
            }
        } finally {
            // Cleared on every exit, normal or thrown, so a later stop() returns false instead of
            // interrupting a thread that has moved on.
            runner = null
        }
    }

    /** A category the app may not read (permission not granted) is left out of the run. */
    private fun category(name: String, send: () -> Unit) {
        // Only SecurityException is caught here; interruption and closed-link exceptions still end
        // the pass.
        try {
            send()
        } catch (e: SecurityException) {
            Log.w(TAG, "Skipping $name: ${e.message}")
        }
    }

    private fun sendMessages(sync: SyncState) {
        val reader = ConversationReader(resolver)
        // Loads every thread's full message list up front. The same map feeds the conversation
        // summaries, the fresh filter and the attachment scan.
        val threads = ConversationListReader(resolver).threadIds()
            .associateWith { @Suppress("UNCHECKED_CAST") (reader.getMessages(it) as List<NamedEntry>) }
        val fresh = threads.mapValues { (id, messages) ->
            val onPc = sync.threads[id]?.maxReceivedTimestamp ?: Long.MIN_VALUE
            messages.filter { it.date > onPc }
        }
        val all = threads.values.sumOf { it.size }
        val total = fresh.values.sumOf { it.size }
        state.checkedMessages = all.toLong()
        // Messages the PC already holds count as done at once: 50 messages with 12 fresh add 38.
        state.messagesDone += (all - total).toLong()
        if (total > 0) {
            // Summaries cover every thread, not only those with fresh messages, but they are sent
            // only when some message is.
            client.sendConversations(threads.map { (id, messages) -> fieldsOf(ConversationListReader.summarize(id, messages)) })
        }
        // Each message weighs ITEM_BYTES in the overall bar, so 12 fresh messages set a total of
        // 3072.
        state.setCategoryTotal(total * ITEM_BYTES, MESSAGES)
        var sent = 0
        for ((id, messages) in fresh) {
            // Batch index and count are per thread: 450 fresh messages in one thread make batches
            // of 200, 200 and 50, numbered 0 to 2 of 3. Meanwhile sent and total stay global
            // across threads.
            val batches = messages.chunked(BATCH_SIZE)
            batches.forEachIndexed { i, batch ->
                checkLink()
                client.sendMessageBatch(id, batch.map(::fieldsOf), i, batches.size)
                sent += batch.size
                state.messagesReceived += batch.size.toLong()
                itemProgress(MESSAGES, sent, total)
            }
        }
        state.messagesChecked = true
        // With nothing fresh no batch runs, so a single 0/0 report marks the stage complete.
        if (total == 0) itemProgress(MESSAGES, 0, 0)

        // Every MMS part the PC lacks, also of messages it already holds.
        val parts = threads.flatMap { (id, messages) ->
            messages.flatMap { m ->
                m.attachments.orEmpty().map { a: MmsAttachmentInfo -> AttachmentTransfer(m.id, id, a.partId, a.mimeType, a.fileName) }
            }
        }
        // Matched by part id alone, across every message, including messages that are not resent.
        val pending = ArrayList(parts.filter { it.partId !in sync.attachmentPartIds })
        state.attachmentsDone += (parts.size - pending.size).toLong()
        state.setCategoryTotal(pending.size * ITEM_BYTES, ATTACHMENTS)
        val opener = AttachmentStreamOpener(resolver)
        pending.forEachIndexed { i, a ->
            checkLink()
            // Reads the whole attachment into memory. Null counts the item as failed, and it is
            // not tried again.
            val bytes = opener.readBytes(a)
            if (bytes == null) {
                state.failedItems++
            } else {
                sendFile("attachment", a.partId, a.threadId, a.partId, a.messageOriginalId, a.fileName, a.mimeType,
                    bytes.size.toLong(), 0L, bytes.inputStream(), ProgressCallback(this, i, pending, 1))
                state.attachmentsReceived++
            }
            // Progress advances for failed items too, so the last attachment still reports i + 1
            // equal to the size.
            state.scaleCategory(ATTACHMENTS, i + 1, pending.size)
            client.sendProgress(ATTACHMENTS, i + 1, pending.size, i + 1 == pending.size)
        }
        state.attachmentsChecked = true
    }

    private fun sendContacts(sync: SyncState) {
        // Every contact is read, then matched by contactId against the PC's set.
        sendFresh(CONTACTS, ContactReader(resolver).readAll(), { it.contactId in sync.contactIds },
            client::sendContactBatch, state::contactsDone, state::contactsReceived)
        state.contactsChecked = true
    }

    private fun sendCallLog(sync: SyncState) {
        // The call log has no id set. Only entries after the PC's last call timestamp are read, so
        // nothing is counted as already done.
        val fresh = CallLogReader(resolver).readAfter(sync.lastCallLogTimestamp)
        sendItems(CALLS, fresh, client::sendCallLogBatch) { state.callsReceived += it }
        state.callsChecked = true
    }

    private fun sendCalendar(sync: SyncState) {
        sendFresh(CALENDAR, CalendarReader(resolver).readAll(), { it.id in sync.calendarIds },
            client::sendCalendarEventBatch, state::calendarDone, state::calendarReceived)
        state.calendarChecked = true
    }

    private fun sendMedia(sync: SyncState) {
        val all = MediaReader(resolver).readAll()
        // Held items go straight into the done count and received bytes; fresh items are both
        // announced and streamed.
        val (held, fresh) = all.partition { it.id in sync.mediaIds }
        val pending = ArrayList(fresh)
        state.checkedMedia = all.size.toLong()
        state.mediaDone += held.size.toLong()
        state.mediaReceivedBytes += held.sumOf { it.size }
        // Media is weighted by real file size, unlike the fixed ITEM_BYTES of the other
        // categories.
        state.setCategoryTotal(pending.sumOf { it.size }, MEDIA)
        val batches = pending.chunked(BATCH_SIZE)
        // All metadata batches go out before the first file is streamed.
        batches.forEachIndexed { i, batch -> client.sendMediaBatch(batch.map(::fieldsOf), i, batches.size) }
        val opener = MediaStreamOpener(resolver)
        pending.forEachIndexed { i, m ->
            checkLink()
            val input = opener.openStream(m)
            if (input == null) {
                state.failedItems++
            } else {
                // Media files carry zero thread, part and message ids and use dateTaken as
                // lastModified. The size comes from the reader, not from the stream.
                sendFile("media", m.id, 0L, 0L, 0L, m.fileName, m.mimeType, m.size, m.dateTaken, input,
                    ProgressCallback(this, i, pending, 0))
                state.mediaReceived++
            }
            client.sendProgress(MEDIA, i + 1, pending.size, i + 1 == pending.size)
        }
        if (pending.isEmpty()) itemProgress(MEDIA, 0, 0)
        state.mediaChecked = true
    }

    /** Sends the items of [all] that the PC doesn't hold; those it holds count as [done] at once. */
    private fun <T : Any> sendFresh(
        stage: String, all: List<T>, onPc: (T) -> Boolean, send: (List<Map<String, Any>>, Int, Int) -> Unit,
        done: KMutableProperty0<Long>, received: KMutableProperty0<Long>,
    ) {
        // Items already on the PC are counted as done without being sent. done and received are
        // live properties of state, read and then written.
        val fresh = all.filterNot(onPc)
        done.set(done.get() + (all.size - fresh.size).toLong())
        sendItems(stage, fresh, send) { received.set(received.get() + it) }
    }

    /** Sends items in batches, with the stage's progress after each; [sent] counts them. */
    private fun <T : Any> sendItems(
        stage: String, items: List<T>, send: (List<Map<String, Any>>, Int, Int) -> Unit, sent: (Long) -> Unit,
    ) {
        // Total is the item count times ITEM_BYTES, so 3 calls set 768.
        state.setCategoryTotal(items.size * ITEM_BYTES, stage)
        val batches = items.chunked(BATCH_SIZE)
        var done = 0
        batches.forEachIndexed { i, batch ->
            checkLink()
            send(batch.map(::fieldsOf), i, batches.size)
            done += batch.size
            sent(batch.size.toLong())
            itemProgress(stage, done, items.size)
        }
        // Empty input still reports 0/0 so the stage shows as finished.
        if (items.isEmpty()) itemProgress(stage, 0, 0)
    }

    private fun itemProgress(stage: String, current: Int, total: Int) {
        // current >= total is the done flag, which is also true for 0/0.
        client.sendProgress(stage, current, total, current >= total)
        state.scaleCategory(stage, current, total)
        state.reportProgress(stage, current, total, current >= total)
    }

    /** FileStart, the bytes in [FileChunk] frames (waiting for each to leave), FileEnd. */
    private fun sendFile(
        kind: String, originalId: Long, threadId: Long, partId: Long, messageOriginalId: Long, fileName: String,
        mimeType: String, size: Long, lastModified: Long, input: InputStream, onBytes: ProgressCallback,
    ) {
        // A new id per file keys the FileStart, every chunk and the FileEnd together.
        val transferId = UUID.randomUUID().toString()
        val startedNs = System.nanoTime()
        client.sendFileStart(transferId, kind, originalId, threadId, partId, messageOriginalId, fileName, mimeType,
            size, CHUNK_BYTES, "", lastModified)
        var chunks = 0
        var bytes = 0L
        val buffer = ByteArray(CHUNK_BYTES)
        // use closes the stream even when checkLink or a send throws in the middle of a file.
        input.use {
            while (true) {
                val n = it.read(buffer)
                if (n < 0) break
                checkLink()
                // copyOf(n) trims a short last read and gives each frame its own bytes, since
                // buffer is reused by the next read.
                client.sendBinaryChunk(FileChunk(transferId, chunks++, buffer.copyOf(n)).toFrame())
                // Blocks until the client's outgoing buffer is empty or the link closes. Chunks
                // are therefore not piled up in memory for large files.
                awaitSendQueueDrained({ client.hasBufferedData() }, { client.isOpen })
                bytes += n
                onBytes(n)
            }
        }
        // chunks is the number sent: a 150 KiB file gives three chunks of 64, 64 and 22 KiB.
        client.sendFileEnd(transferId, chunks, true)
        val ms = (System.nanoTime() - startedNs) / 1_000_000
        // Bytes per second: 655360 bytes in 500 ms reports 1310720. Transfers under a millisecond
        // report nothing, which avoids dividing by zero.
        if (ms > 0) client.reportLinkSpeed(bytes * 1000.0 / ms)
    }

    /** A stopped run or a closed link ends the pass here. */
    private fun checkLink() {
        // Thread.interrupted clears the flag as it reads it, so one interrupt throws once.
        if (Thread.interrupted()) throw InterruptedException()
        if (!client.isOpen) throw ConnectionClosedException()
    }

    companion object {
        private const val TAG = "DroidVault.Session"
        const val MESSAGES = "Messages"
        const val ATTACHMENTS = "Attachments"
        const val CONTACTS = "Contacts"
        const val CALLS = "Call log"
        const val CALENDAR = "Calendar"
        const val MEDIA = "Photos & videos"
        private const val FINISHING = "Finishing"
        private const val BATCH_SIZE = 200
        private const val CHUNK_BYTES = 64 * 1024
        /** The weight of one message, contact, call or event in the overall bar (bytes, as media count). */
        private const val ITEM_BYTES = 256L
        private const val SYNC_STATE_TIMEOUT_MS = 7_000L
        private const val ACK_TIMEOUT_MS = 10_000L

        /** An item as the PC reads it: its class's public fields by name (a Uri as its text). */
        @JvmStatic
        fun fieldsOf(item: Any): Map<String, Any> = LinkedHashMap<String, Any>().apply {
            // Public fields only, inherited ones included. Static fields are skipped, and null
            // values are left out of the map rather than sent as null.
            for (f in item.javaClass.fields) {
                if (Modifier.isStatic(f.modifiers)) continue
                val value = f.get(item) ?: continue
                // A Uri becomes its string form; every other value is stored as is.
                put(f.name, if (value is Uri) value.toString() else value)
            }
        }
    }
}
