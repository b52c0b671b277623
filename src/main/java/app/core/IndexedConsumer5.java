package app.core;

import java.util.Set;

public interface IndexedConsumer5 extends ExternalBase, LabelledBase, ByteBufferConsumer {

    /** The written range of a buffer: its bytes are copied out and passed to the ByteData form. */
    default void accept(int classDefIdx, ByteDataHolder data, Set<String> descriptors, MessageHandler handler) {
        accept(classDefIdx, new ByteData(data.copyBytes()), descriptors, handler);
    }

    /**
     * The ByteData form converts and forwards. Unless overridden, both forms end in the
     * deprecation report and the bytecode is not consumed.
     */
    default void accept(int classDefIdx, ByteData set, Set<String> descriptors, MessageHandler future) {
        accept(classDefIdx, set.toByteArray(), descriptors, future);
    }

    default void accept(int classDefIdx, byte[] bytecode, Set<String> descriptors, MessageHandler future) {
        future.report(new TextMessage("Deprecated use of DexIndexedConsumer::accept(..., byte[], ...)"));
    }
}
