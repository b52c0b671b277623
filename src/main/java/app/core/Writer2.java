package app.core;

/** Marks a writer of short buffers. */
public interface Writer2 {
}
