package app.core;

import java.util.Optional;

/** The read and the write access of something, either of which may be absent. */
public class AccessPair {
    /**
     * EMPTY has neither access, so isSet is false for it.
     */
    public static final AccessPair EMPTY = new AccessPair(Optional.empty(), Optional.empty());

    public final Optional read;
    public final Optional write;

    /**
     * Neither Optional may be null, because isSet calls both.
     */
    public AccessPair(Optional read, Optional write) {
        this.read = read;
        this.write = write;
    }

    public boolean isSet() {
        return read.isPresent() || write.isPresent();
    }
}
