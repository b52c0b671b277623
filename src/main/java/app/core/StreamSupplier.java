package app.core;

import java.io.IOException;

/** Hands out the same data again from its start; release when no more rewinds are needed. */
public interface StreamSupplier<T> {
    /**
     * Each call returns the data from its start again.
     */
    T reset() throws IOException;

    void release();
}
