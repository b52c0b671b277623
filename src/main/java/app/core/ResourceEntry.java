package app.core;

import java.io.InputStream;

/** A named resource whose content can be opened as a stream, with where it came from. */
public interface ResourceEntry {
    /**
     * The entry's content; the caller closes the stream when done.
     */
    InputStream openStream();

    String getName();

    SourceOrigin getOrigin();
}
