package app.data;

import android.content.ContentResolver;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * Opens a {@link InputStream} for a {@link MediaItemData}'s content URI.
 * <p>
 * Errors are logged and the method returns {@code null} instead of throwing, so callers can
 * treat a missing or unreadable file as a skippable condition.
 */
public final class MediaStreamOpener {
    public final ContentResolver resolver;

    public MediaStreamOpener(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * Returns null instead of throwing, so a deleted or unreadable item can be skipped by the
     * caller.
     */
    @Nullable
    public InputStream openStream(@NonNull MediaItemData item) {
        try {
            return resolver.openInputStream(item.contentUri);
        } catch (Exception e) {
            Log.w("DroidVault.Media",
                    "Error opening media " + item.id + " (" + item.fileName + "): " + e.getMessage());
            return null;
        }
    }
}
