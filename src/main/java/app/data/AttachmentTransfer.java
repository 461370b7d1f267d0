/*
 * Immutable record naming one message attachment to transfer: the message's original id, its
 * thread, its part id, an optional MIME type and a required file name. Two instances are equal
 * only when all five fields match. hashCode and toString are built from the same fields, so
 * instances can serve as set members or map keys.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentTransfer {
    public final long messageOriginalId;
    public final long threadId;
    public final long partId;
    public final String mimeType;
    public final String fileName;

    public AttachmentTransfer(long messageOriginalId, long threadId, long partId, String mimeType, String fileName) {
        // Construction throws when fileName is null. mimeType is not checked and may be null;
        // equals compares it without throwing through Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.messageOriginalId = messageOriginalId;
        this.threadId = threadId;
        this.partId = partId;
        this.mimeType = mimeType;
        this.fileName = fileName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentTransfer)) {
            return false;
        }
        AttachmentTransfer attachmentTransfer = (AttachmentTransfer) obj;
        if (this.messageOriginalId != attachmentTransfer.messageOriginalId) {
            return false;
        }
        if (this.threadId != attachmentTransfer.threadId) {
            return false;
        }
        if (this.partId != attachmentTransfer.partId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, attachmentTransfer.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, attachmentTransfer.fileName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Long.hashCode(0L) is 0, so the leading term adds nothing and the result depends only on
        // the five fields.
        return Long.hashCode(0L) + A.HashHelper.hashString(this.fileName, A.HashHelper.hashString(this.mimeType, A.HashHelper.hashLong(A.HashHelper.hashLong(Long.hashCode(this.messageOriginalId) * 31, 31, this.threadId), 31, this.partId), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AttachmentTransfer(messageOriginalId=");
        sb.append(this.messageOriginalId);
        sb.append(", threadId=");
        sb.append(this.threadId);
        sb.append(", partId=");
        sb.append(this.partId);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", fileName=");
        return A.HashHelper.appendTo(sb, this.fileName, ", size=0)");
    }
}
