package app.core;

import java.util.Set;

/**
 * Takes the output one file per class: the bytes written for the class with the given primary
 * descriptor, with the descriptors of every class those bytes hold.
 */
public interface ArchiveConsumer extends ByteBufferConsumer {
    /**
     * descriptors covers every class in data, the primary one included.
     */
    void acceptFile(String primaryClassDescriptor, ByteDataHolder data, Set<String> descriptors, Reporter reporter);
}
