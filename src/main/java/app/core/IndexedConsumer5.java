package app.core;

import java.util.Set;

public interface IndexedConsumer5 extends ExternalBase, LabelledBase {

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
