/*
 * Immutable summary of one SMS thread: its id, participant string, display name, message count,
 * optional snippet, last-message timestamp and group flag. Equality compares all seven fields, and
 * hashCode and toString are built from the same fields. A conversation whose snippet or count
 * changes is therefore a different value.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class SmsConversation {
    public final long threadId;
    public final String participants;
    public final String displayName;
    public final int messageCount;
    public final String snippet;
    public final long lastMessageTimestamp;
    public final boolean isGroup;

    public SmsConversation(long threadId, String participants, String displayName, int messageCount, String snippet, long lastMessageTimestamp, boolean isGroup) {
        // Construction throws if participants or displayName is null. snippet is unchecked and may
        // be null; equals handles that through areEqual, and toString prints it as "null".
        Intrinsics.checkNotNullParameter(participants, "participants");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.threadId = threadId;
        this.participants = participants;
        this.displayName = displayName;
        this.messageCount = messageCount;
        this.snippet = snippet;
        this.lastMessageTimestamp = lastMessageTimestamp;
        this.isGroup = isGroup;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsConversation)) {
            return false;
        }
        SmsConversation smsConversation = (SmsConversation) obj;
        if (this.threadId != smsConversation.threadId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participants, smsConversation.participants)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, smsConversation.displayName)) {
            return false;
        }
        if (this.messageCount != smsConversation.messageCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snippet, smsConversation.snippet)) {
            return false;
        }
        if (this.lastMessageTimestamp != smsConversation.lastMessageTimestamp) {
            return false;
        }
        return this.isGroup == smsConversation.isGroup;
    }

    public final int hashCode() {
        // The Boolean hash of isGroup (1231 for true, 1237 for false) is added last. Two threads
        // equal in every other field therefore hash exactly 6 apart when only isGroup differs.
        return Boolean.hashCode(this.isGroup) + A.HashHelper.hashLong(A.HashHelper.hashString(this.snippet, A.HashHelper.hashInt(this.messageCount, A.HashHelper.hashString(this.displayName, A.HashHelper.hashString(this.participants, Long.hashCode(this.threadId) * 31, 31), 31), 31), 31), 31, this.lastMessageTimestamp);
    }

    public final String toString() {
        return "SmsConversation(threadId=" + this.threadId + ", participants=" + this.participants + ", displayName=" + this.displayName + ", messageCount=" + this.messageCount + ", snippet=" + this.snippet + ", lastMessageTimestamp=" + this.lastMessageTimestamp + ", isGroup=" + this.isGroup + ')';
    }
}
