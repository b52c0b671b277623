/*
 * Serves an in-memory byte array as a named resource entry with an origin. Each openStream call
 * wraps the same array in a new ByteArrayInputStream, so every reader starts at byte zero on its
 * own.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class ByteArraySource implements ResourceEntry {

    /**
     * Held as given, not copied, so later writes to the caller's array show in streams opened
     * afterwards.
     */
    public final byte[] bytes;
    public final String name;
    public final SourceOrigin origin;

    public ByteArraySource(byte[] array, String name, SourceOrigin origin) {
        this.bytes = array;
        this.name = name;
        this.origin = origin;
    }

    @Override
    public final InputStream openStream() {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final SourceOrigin getOrigin() {
        return origin;
    }
}
