/*
 * Value object for one call log entry: an id, a number, a contact name, an int call type, a
 * timestamp and a duration in seconds. The constructor stores each argument as given, and equals,
 * hashCode and toString cover all six fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

/** A call log entry read from the device call log. */
public final class CallLogItem {
    public final long id;
    public final String number;
    public final String contactName;
    public final int callType;
    public final long timestamp;
    public final long durationSeconds;

    public CallLogItem(long id, String number, String contactName, int callType, long timestamp, long durationSeconds) {
        this.id = id;
        this.number = number;
        this.contactName = contactName;
        this.callType = callType;
        this.timestamp = timestamp;
        this.durationSeconds = durationSeconds;
    }

    /**
     * Returns false at the first field that differs; number and contactName use null-safe
     * comparison.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallLogItem)) {
            return false;
        }
        CallLogItem other = (CallLogItem) o;
        if (id != other.id) {
            return false;
        }
        // Intrinsics.areEqual treats two null numbers as equal, so entries without a number can
        // still match.
        if (!Intrinsics.areEqual(number, other.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(contactName, other.contactName)) {
            return false;
        }
        if (callType != other.callType) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        return durationSeconds == other.durationSeconds;
    }

    /**
     * Combines the six fields with multiplier 31 in the same order that equals compares them.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(id);
        result = result * 31 + number.hashCode();
        result = result * 31 + contactName.hashCode();
        result = result * 31 + Integer.hashCode(callType);
        result = result * 31 + Long.hashCode(timestamp);
        return result * 31 + Long.hashCode(durationSeconds);
    }

    @Override
    public final String toString() {
        return "CallLogItem(id=" + id + ", number=" + number + ", contactName=" + contactName + ", callType=" + callType + ", timestamp=" + timestamp
                + ", durationSeconds=" + durationSeconds + ")";
    }

}
