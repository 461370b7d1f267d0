/*
 * An immutable record of one thread message whose fields are all set once in the constructor. Only
 * kind must be non-null; address, names, body, attachments and source may be null.
 */
package app.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One message of a thread, SMS or MMS, as ConversationReader.getMessages returns it. sortKey is the
 * date in milliseconds (MMS dates are converted before the entry is built), so SortComparator(2)
 * puts SMS and MMS rows of a thread in one date order.
 */
public final class NamedEntry {
   public final long id;
   public final long threadId;
   public final String address;
   public final String contactName;
   public final String body;
   public final long date;
   public final long dateSent;
   /** 1 received, 2 sent. */
   public final int type;
   public final int read;
   public final MessageKind kind;
   public final List<MmsAttachmentInfo> attachments;
   /** "sms" or "mms". */
   public final String source;
   public final long sortKey;

   public NamedEntry(long id, long threadId, String address, String contactName, String body, long date, long dateSent, int type, int read, MessageKind kind, List attachments, String source) {
      // A null kind is rejected with an exception before any field is set; the other references,
      // attachments included, are stored as given.
      Intrinsics.checkNotNullParameter(kind, "kind");
      this.id = id;
      this.threadId = threadId;
      this.address = address;
      this.contactName = contactName;
      this.body = body;
      this.date = date;
      this.dateSent = dateSent;
      this.type = type;
      this.read = read;
      this.kind = kind;
      this.attachments = attachments;
      this.source = source;
      // sortKey is just the date, so two messages with the same date tie when sorted.
      this.sortKey = date;
   }

   @Override
   public final String toString() {
      // Every field except sortKey is listed, since sortKey always equals date.
      return "NamedEntry(id=" + this.id + ", threadId=" + this.threadId + ", address=" + this.address + ", contactName=" + this.contactName + ", body=" + this.body + ", date=" + this.date + ", dateSent=" + this.dateSent + ", type=" + this.type + ", read=" + this.read + ", kind=" + this.kind + ", attachments=" + this.attachments + ", source=" + this.source + ")";
   }
}
