package app.core;

/** The long iterator under the name the long collections use. */
public interface LongCursor extends LongIterator {
}
