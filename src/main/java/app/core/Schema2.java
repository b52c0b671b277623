package app.core;

import java.io.IOException;

/** How messages of one type are written field by field. */
public interface Schema2<T> {
    /**
     * Failures while writing propagate as IOException.
     */
    void writeTo(T message, FieldWriter2 writer) throws IOException;
}
