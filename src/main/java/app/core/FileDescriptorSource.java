/*
 * Adapts a ParcelFileDescriptor source to the Android media readers by passing its underlying file
 * descriptor to setDataSource on the metadata retriever or the track extractor.
 */
package app.core;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class FileDescriptorSource implements MediaReader {
    /**
     * The source must be a ParcelFileDescriptor; any other object fails the cast with
     * ClassCastException.
     */
    @Override
    public void readMetadata(MediaMetadataRetriever retriever, Object source) {
        retriever.setDataSource(((ParcelFileDescriptor)source).getFileDescriptor());
    }

    @Override
    public void readTracks(MediaExtractor extractor, Object source) throws IOException {
        extractor.setDataSource(((ParcelFileDescriptor)source).getFileDescriptor());
    }
}
