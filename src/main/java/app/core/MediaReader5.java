/*
 * Contract for reading a source of type T through Android media APIs: one method reads metadata
 * via a MediaMetadataRetriever, the other reads tracks via a MediaExtractor and may throw
 * IOException.
 */
package app.core;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaReader5<T> {
   void readMetadata(MediaMetadataRetriever retriever, T source);

   void readTracks(MediaExtractor extractor, T source) throws IOException;
}
