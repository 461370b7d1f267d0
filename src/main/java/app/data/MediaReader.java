/*
 * Queries the image collection and then the video collection into a single list. Each row is
 * tagged with its media type and a content URI for opening it, and the combined list is sorted at
 * the end.
 */
package app.data;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/** Reads the phone's photos and videos from MediaStore, newest first; {@link MediaStreamOpener} opens them. */
public final class MediaReader {
    public final ContentResolver resolver;

    public MediaReader(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public List<MediaItemData> readAll() {
        List<MediaItemData> items = new ArrayList<>();
        // Both passes append to the same list.
        read(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, items);
        read(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, items);
        items.sort(new SortComparator(1));
        return items;
    }

    private void read(Uri collection, int mediaType, List<MediaItemData> items) {
        // No selection or sort order is passed, so every row of the collection is read and the
        // ordering is left to readAll.
        try (Cursor cursor = resolver.query(collection,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
                        MediaStore.MediaColumns.DATE_TAKEN, MediaStore.MediaColumns.WIDTH,
                        MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DURATION},
                null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // A missing display name falls back to "media_" plus the id (id 42 gives
                // "media_42"), and a missing MIME type falls back to "application/octet-stream";
                // the URI is the collection URI with the id appended.
                items.add(new MediaItemData(id, cursor.isNull(1) ? "media_" + id : cursor.getString(1),
                        cursor.isNull(2) ? "application/octet-stream" : cursor.getString(2),
                        cursor.getLong(3), cursor.getLong(4), cursor.getInt(5), cursor.getInt(6),
                        cursor.getLong(7), mediaType, ContentUris.withAppendedId(collection, id)));
            }
        }
    }
}
