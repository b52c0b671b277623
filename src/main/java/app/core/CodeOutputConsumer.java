package app.core;

import java.util.Set;

/** Receives the dex files of a compilation, each with its index and the class descriptors it holds. */
public interface CodeOutputConsumer {
    /**
     * Called once per dex file and before finished; descriptors is a raw Set.
     */
    void accept(int fileIndex, ByteView data, Set descriptors, Options4 options);

    /** Called once after the last file. */
    void finished(Options4 options);
}
