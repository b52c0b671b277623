package app.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** Finds the small thumbnail the media store keeps for a video. */
public class MediaSource {
    private static final String[] PATH_PROJECTION = {MediaStore.Video.Thumbnails.DATA};
    /**
     * Selects only MINI_KIND thumbnails of the one video whose id is bound to the ?, so the id
     * never becomes part of the selection text.
     */
    private static final String PATH_SELECTION = MediaStore.Video.Thumbnails.KIND + " = "
            + MediaStore.Video.Thumbnails.MINI_KIND + " AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?";

    public final ContentResolver contentResolver;

    public MediaSource(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /** A cursor over the thumbnail's file path for the video the uri names (its last segment is the id). */
    public Cursor query(Uri uri) {
        // The last path segment is used as the id as it is, without checking that it is a number.
        String videoId = uri.getLastPathSegment();
        // The cursor may be null, as ContentResolver.query allows, and the caller must close it.
        return contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PATH_PROJECTION,
                PATH_SELECTION, new String[] {videoId}, null);
    }
}
