package app.core;

import java.util.function.Function;
import java.util.stream.StreamSupport;

/**
 * ALL gives sequential streams. The item must be an Iterable, or the cast throws.
 */
public class Streams {
    /** For flatMap: the elements of an iterable as a stream. */
    public static final Function ALL = items -> StreamSupport.stream(((Iterable) items).spliterator(), false);
}
