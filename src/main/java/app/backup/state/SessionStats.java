/*
 * Immutable counters for one backup session: seven per-category StatBlocks, run totals, checked
 * counts, six per-category checked flags and a failed-item count. equals and hashCode treat all 18
 * fields as part of the value. toString and hashCode also include a constant checkedFiles of 0 and
 * filesChecked of false that have no field, and being constant they never change whether two
 * instances are equal.
 */
package app.backup.state;

// Per-category stat blocks and counters of one backup session.
public final class SessionStats {
    public final StatBlock messages;
    public final StatBlock attachments;
    public final StatBlock calls;
    public final StatBlock contacts;
    public final StatBlock calendar;
    public final StatBlock media;
    public final StatBlock files;
    /**
     * Items and bytes sent in this run; ServiceProgressTask treats both being 0 as nothing sent.
     */
    public final long runItems;
    public final long runBytes;
    public final long checkedMessages;
    public final long checkedMedia;
    public final boolean mediaChecked;
    public final boolean contactsChecked;
    public final boolean calendarChecked;
    public final boolean messagesChecked;
    public final boolean attachmentsChecked;
    public final boolean callsChecked;
    /**
     * Items that could not be read; any value above 0 makes ServiceProgressTask report a backup
     * with problems.
     */
    public final long failedItems;

    /**
     * Takes all 18 values in field order. The StatBlocks must be non-null, because equals and
     * hashCode call methods on them directly.
     */
    public SessionStats(StatBlock messages, StatBlock attachments, StatBlock calls, StatBlock contacts, StatBlock calendar, StatBlock media, StatBlock files, long runItems, long runBytes, long checkedMessages, long checkedMedia, boolean mediaChecked, boolean contactsChecked, boolean calendarChecked, boolean messagesChecked, boolean attachmentsChecked, boolean callsChecked, long failedItems) {
        this.messages = messages;
        this.attachments = attachments;
        this.calls = calls;
        this.contacts = contacts;
        this.calendar = calendar;
        this.media = media;
        this.files = files;
        this.runItems = runItems;
        this.runBytes = runBytes;
        this.checkedMessages = checkedMessages;
        this.checkedMedia = checkedMedia;
        this.mediaChecked = mediaChecked;
        this.contactsChecked = contactsChecked;
        this.calendarChecked = calendarChecked;
        this.messagesChecked = messagesChecked;
        this.attachmentsChecked = attachmentsChecked;
        this.callsChecked = callsChecked;
        this.failedItems = failedItems;
    }

    /**
     * The constant entries keep checkedFiles and filesChecked in the printed form, although the
     * class has no such fields.
     */
    public String toString() {
        return "SessionStats(messages=" + this.messages + ", attachments=" + this.attachments + ", calls=" + this.calls + ", contacts=" + this.contacts + ", calendar=" + this.calendar + ", media=" + this.media + ", files=" + this.files + ", runItems=" + this.runItems + ", runBytes=" + this.runBytes + ", checkedMessages=" + this.checkedMessages + ", checkedMedia=" + this.checkedMedia + ", checkedFiles=0, mediaChecked=" + this.mediaChecked + ", contactsChecked=" + this.contactsChecked + ", calendarChecked=" + this.calendarChecked + ", messagesChecked=" + this.messagesChecked + ", attachmentsChecked=" + this.attachmentsChecked + ", callsChecked=" + this.callsChecked + ", filesChecked=false, failedItems=" + this.failedItems + ")";
    }

    public int hashCode() {
        // The seven StatBlocks are folded as (hash + acc) * 31. Example: with a messages hash of 1
        // and an attachments hash of 2, withAttachments is (2 + 1 * 31) * 31 = 1023.
        int result = this.messages.hashCode() * 31;
        int withAttachments = (this.attachments.hashCode() + result) * 31;
        int withCalls = (this.calls.hashCode() + withAttachments) * 31;
        int withContacts = (this.contacts.hashCode() + withCalls) * 31;
        int withCalendar = (this.calendar.hashCode() + withContacts) * 31;
        int withMedia = (this.media.hashCode() + withCalendar) * 31;
        // The fixed 0L and false stand for checkedFiles and filesChecked.
        int combined = A.HashHelper.hashBoolean(A.HashHelper.hashBoolean(A.HashHelper.hashBoolean(
                A.HashHelper.hashBoolean(A.HashHelper.hashBoolean(A.HashHelper.hashBoolean(A.HashHelper.hashBoolean(
                A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(
                A.HashHelper.hashLong((this.files.hashCode() + withMedia) * 31, 31, this.runItems), 31, this.runBytes),
                31, this.checkedMessages), 31, this.checkedMedia), 31, 0L), 31, this.mediaChecked), 31,
                this.contactsChecked), 31, this.calendarChecked), 31, this.messagesChecked), 31,
                this.attachmentsChecked), 31, this.callsChecked), 31, false);
        // failedItems is added last without a multiply, so its Long.hashCode enters the result
        // directly.
        return Long.hashCode(this.failedItems) + combined;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionStats)) {
            return false;
        }
        SessionStats sessionStats = (SessionStats) other;
        if (!this.messages.equals(sessionStats.messages)) {
            return false;
        }
        if (!this.attachments.equals(sessionStats.attachments)) {
            return false;
        }
        if (!this.calls.equals(sessionStats.calls)) {
            return false;
        }
        if (!this.contacts.equals(sessionStats.contacts)) {
            return false;
        }
        if (!this.calendar.equals(sessionStats.calendar)) {
            return false;
        }
        if (!this.media.equals(sessionStats.media)) {
            return false;
        }
        if (!this.files.equals(sessionStats.files)) {
            return false;
        }
        if (this.runItems != sessionStats.runItems) {
            return false;
        }
        if (this.runBytes != sessionStats.runBytes) {
            return false;
        }
        if (this.checkedMessages != sessionStats.checkedMessages) {
            return false;
        }
        if (this.checkedMedia != sessionStats.checkedMedia) {
            return false;
        }
        if (this.mediaChecked != sessionStats.mediaChecked) {
            return false;
        }
        if (this.contactsChecked != sessionStats.contactsChecked) {
            return false;
        }
        if (this.calendarChecked != sessionStats.calendarChecked) {
            return false;
        }
        if (this.messagesChecked != sessionStats.messagesChecked) {
            return false;
        }
        if (this.attachmentsChecked != sessionStats.attachmentsChecked) {
            return false;
        }
        if (this.callsChecked != sessionStats.callsChecked) {
            return false;
        }
        // This is the last of the 18 field checks. The constant file entries are not compared,
        // since they are the same in every instance.
        return this.failedItems == sessionStats.failedItems;
    }
}
