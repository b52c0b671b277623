package app.core;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Points the media readers at one kind of source. */
public interface MediaReader {
    /**
     * source is whatever this reader's kind of source is; the retriever is pointed at it.
     */
    void readMetadata(MediaMetadataRetriever retriever, Object source);

    void readTracks(MediaExtractor extractor, Object source) throws IOException;
}
