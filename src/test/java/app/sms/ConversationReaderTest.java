/*
 * Checks ConversationReader and MediaStreamOpener against the sample content that
 * PhoneData.install loads into the content providers before each test. The thread helper reads one
 * conversation through getMessages and casts every element to NamedEntry. The tests can then
 * compare the merged order, ids, kinds, senders, bodies, dates and attachments. The media test
 * opens one present and one missing content URI.
 */
package app.sms;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import app.data.MediaItemData;
import app.data.MediaStreamOpener;
import app.data.MessageKind;
import app.data.MmsAttachmentInfo;
import app.data.NamedEntry;

import hosts.phone.PhoneData;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SMS/MMS reader and the media stream opener against the phone stand-in's sample. */
@RunWith(RobolectricTestRunner.class)
public class ConversationReaderTest {
    private Context context;

    @Before
    public void phone() {
        context = RuntimeEnvironment.getApplication();
        // Loaded before every test so each one reads the same sample.
        PhoneData.install(context);
    }

    /**
     * getMessages yields plain Objects; the cast throws if any element is not a NamedEntry.
     */
    private List<NamedEntry> thread(long id) throws Exception {
        List<NamedEntry> entries = new ArrayList<>();
        for (Object o : new ConversationReader(context.getContentResolver()).getMessages(id)) entries.add((NamedEntry) o);
        return entries;
    }

    @Test
    public void threadMergesSmsAndMmsInDateOrderWithNamesTextAndAttachments() throws Exception {
        List<NamedEntry> t = thread(1);
        assertEquals(4, t.size());
        // MMS ids carry bit 62 so they cannot clash with SMS ids in the merged list. MMS row 1
        // appears as 1 | 0x4000000000000000L, which is 4611686018427387905, next to SMS rows 1, 2
        // and 3.
        long[] ids = {1, 2, 1 | 0x4000000000000000L, 3};
        for (int i = 0; i < 4; i++) {
            assertEquals(ids[i], t.get(i).id);
            // One-to-one thread: every entry has the same resolved contact name and thread id.
            assertEquals("Alice Anders", t.get(i).contactName);
            assertEquals(1, t.get(i).threadId);
        }
        NamedEntry mms = t.get(2);
        assertEquals("mms", mms.source);
        assertEquals(MessageKind.MMS, mms.kind);
        assertEquals("Here's the photo", mms.body);
        assertEquals("+15551234567", mms.address);
        // seconds in the provider, milliseconds in the entry
        assertEquals(1700000200000L, mms.date);
        assertEquals(List.of(new MmsAttachmentInfo(3, "image/jpeg", "IMG_2041.jpg")), mms.attachments);
        // The entry kind does not follow the table alone: the last row, an SMS by id, is classed
        // as RCS.
        assertEquals(List.of(MessageKind.SMS, MessageKind.SMS, MessageKind.MMS, MessageKind.RCS),
                List.of(t.get(0).kind, t.get(1).kind, t.get(2).kind, t.get(3).kind));
        assertEquals("Hi, are we still on for today?", t.get(0).body);
        // Type 2 is the value the next test reads as a sent message.
        assertEquals(2, t.get(1).type);
    }

    @Test
    public void rcsRulesSentMmsCounterpartAndUnknownNumbers() throws Exception {
        List<NamedEntry> t = thread(2);
        // proto: subject on a sent SMS, rcs tr_id on an MMS, sub_id -1 on an SMS
        assertEquals(List.of(4L, 2 | 0x4000000000000000L, 5L), List.of(t.get(0).id, t.get(1).id, t.get(2).id));
        // Every entry in this thread is classed RCS, each for a different reason in the sample.
        for (NamedEntry e : t) assertEquals(MessageKind.RCS, e.kind);
        NamedEntry sent = t.get(1);
        assertEquals(2, sent.type);
        assertEquals("+15559876543", sent.address);
        assertEquals("Bob Brown", sent.contactName);
        assertEquals("Look at this", sent.body);
        // A sent MMS without parts gives an empty attachment list, not null.
        assertEquals(List.of(), sent.attachments);

        // In the group thread, a number with no contact gets an empty name, and its raw address is
        // kept as stored.
        List<NamedEntry> group = thread(3);
        assertEquals(List.of("Alice Anders", "", "Carol Chen"),
                List.of(group.get(0).contactName, group.get(1).contactName, group.get(2).contactName));
        assertEquals("55123", group.get(1).address);
    }

    @Test
    public void mediaStreamsOpenAndMissingOnesGiveNull() throws Exception {
        Uri photo = Uri.parse("content://media/external/images/media/1");
        // Size 24576 must match the byte count the opened stream delivers.
        MediaItemData item = new MediaItemData(1, "IMG_0001.jpg", "image/jpeg", 24576, 0, 1600, 1200, 0, 1, photo);
        try (InputStream in = new MediaStreamOpener(context.getContentResolver()).openStream(item)) {
            assertEquals(24576, in.readAllBytes().length);
        }
        MediaItemData gone = new MediaItemData(9, "gone.jpg", "image/jpeg", 1, 0, 1, 1, 0, 1, Uri.parse("content://media/external/images/media/9"));
        // A URI with no row behind it makes openStream return null rather than throw.
        assertEquals(null, new MediaStreamOpener(context.getContentResolver()).openStream(gone));
    }
}
