package app.core;

import java.util.Iterator;
import java.util.stream.Stream;

/** The elements of a stream as an iterable; the stream can be walked once only. */
public class StreamIterable implements Iterable {
    public final Stream stream;
    public final int kind;

    public StreamIterable(Stream stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Stream.iterator() is terminal, so a second call throws IllegalStateException.
        return this.stream.iterator();
    }
}
