/*
 * Progress callback for a transfer session. Each invoke adds the reported bytes to the session's
 * TransferProgress counter for one category, then reports the item position out of items.size().
 * Kind 0 counts "Photos & videos"; every other kind counts "Attachments".
 */
package app.data;

import java.util.ArrayList;

import sync.transfer.TransferSession;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ProgressCallback implements Function1 {
    public final int kind;
    public final TransferSession session;
    public final int index;
    public final ArrayList items;

    public ProgressCallback(TransferSession transferSession, int index, ArrayList items, int kind) {
        this.kind = kind;
        this.session = transferSession;
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke(Object bytes) {
        switch (kind) {
            case 0:
                // The argument must be a non-null Integer; a null fails when it is unboxed.
                int mediaBytes = (Integer) bytes;
                TransferSession transferSession = this.session;
                TransferProgress transferProgress = (TransferProgress) transferSession.state;
                transferProgress.getClass();
                transferProgress.mediaDoneBytes += mediaBytes;
                transferProgress.addBytes(mediaBytes, "Photos & videos");
                ((TransferProgress) transferSession.state).reportProgress("Photos & videos", this.index + 1, this.items.size(), false);
                return Unit.INSTANCE;

            default:
                int attachmentBytes = (Integer) bytes;
                TransferSession transferSession2 = this.session;
                TransferProgress transferProgress2 = (TransferProgress) transferSession2.state;
                transferProgress2.getClass();
                transferProgress2.attachmentsDoneBytes += attachmentBytes;
                transferProgress2.addBytes(attachmentBytes, "Attachments");
                ((TransferProgress) transferSession2.state).reportProgress("Attachments", this.index + 1, this.items.size(), false);
                return Unit.INSTANCE;
        }
    }
}
