package app.core;

import java.io.Closeable;
import java.io.IOException;

public class OutputSink {
    /** Where the sink's output goes, opened anew for each write. */
    public OutputOpener resource;

    /** An output that is opened as a stream and closed by whoever opened it. */
    public interface OutputOpener {
        Closeable open() throws IOException;
    }
}
