/*
 * Opens the provider stream for one MMS part id and reads it fully into memory. Any failure is
 * logged under the "DroidVault.Media" tag and returns null, so callers can skip the part without
 * handling exceptions.
 */
package app.data;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Reads an MMS attachment part ({@code content://mms/part/<partId>}) that an {@link AttachmentTransfer}
 * describes. Like {@link MediaStreamOpener}, an unreadable part gives null.
 */
public final class AttachmentStreamOpener {
    public final ContentResolver resolver;

    public AttachmentStreamOpener(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** The part's bytes (MMS parts are small, and the PC is told the size first), or null. */
    public byte[] readBytes(AttachmentTransfer attachment) {
        // Try-with-resources closes the stream on both success and failure. A null stream from the
        // resolver is treated as unreadable and returns null.
        try (InputStream in = resolver.openInputStream(Uri.parse("content://mms/part/" + attachment.partId))) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole part is buffered in memory with no size limit, so memory use grows with
            // the size of the part.
            in.transferTo(out);
            return out.toByteArray();
        } catch (Exception e) {
            Log.w("DroidVault.Media", "Error opening attachment part " + attachment.partId + ": " + e.getMessage());
            return null;
        }
    }
}
