/*
 * Merges thread ids from the SMS conversations and from the MMS table into one sorted list without
 * duplicates. It also condenses a thread's date-ordered messages into a summary of its
 * participants, message count, newest message and whether it is a group.
 */
package app.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The phone's SMS/MMS threads: their ids, and each thread's {@link SmsConversation} summary built from
 * the messages that ConversationReader read for it.
 */
public final class ConversationListReader {
    public final ContentResolver resolver;

    public ConversationListReader(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** Every thread that holds an SMS or an MMS, in id order. */
    public List<Long> threadIds() {
        // The TreeSet merges ids found in both sources and returns them in ascending order.
        TreeSet<Long> ids = new TreeSet<>();
        addThreadIds(Telephony.Sms.Conversations.CONTENT_URI, ids);
        addThreadIds(Telephony.Mms.CONTENT_URI, ids);
        return new ArrayList<>(ids);
    }

    private void addThreadIds(Uri uri, Set<Long> ids) {
        try (Cursor cursor = resolver.query(uri, new String[]{"thread_id"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Rows with a null thread id are skipped, and a null cursor adds nothing.
                if (!cursor.isNull(0)) ids.add(cursor.getLong(0));
            }
        }
    }

    /** The thread's summary; {@code messages} are in date order, so the last is the newest. */
    public static SmsConversation summarize(long threadId, List<NamedEntry> messages) {
        Set<String> addresses = new LinkedHashSet<>();
        Set<String> names = new LinkedHashSet<>();
        for (NamedEntry m : messages) {
            // A message with no address still counts toward the total but adds no participant.
            if (m.address == null || m.address.isBlank()) continue;
            addresses.add(m.address);
            // A participant shows by contact name, or by address when no name is known; names are
            // deduplicated as well, so two addresses under one name list that name once.
            names.add(m.contactName == null || m.contactName.isBlank() ? m.address : m.contactName);
        }
        // An empty list gives count 0, a null body, date 0 and no group. For example, messages
        // from +1 (Ann), +2 (no name) and +1 give addresses "+1, +2", names "Ann, +2", count 3 and
        // group true.
        NamedEntry last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        return new SmsConversation(threadId, String.join(", ", addresses), String.join(", ", names),
                messages.size(), last == null ? null : last.body, last == null ? 0L : last.date,
                addresses.size() > 1);
    }
}
