package app.core;

import android.net.Uri;

import java.io.File;

/** Maps a content URI to the file it stands for. */
public interface UriFileStrategy {
    File getFileForUri(Uri uri);
}
