package app.core;

import java.nio.ByteBuffer;

/** Base of the message parsers, with the registries they read with when none is given. */
public abstract class ParserBase2 extends ParserBase {
    /**
     * All three names refer to the same empty registry, so they are the same object.
     */
    public static final ExtensionRegistry2 EMPTY_REGISTRY = ExtensionRegistry2.EMPTY_BASE;
    public static final ExtensionRegistry2 DEFAULT_INSTANCE = EMPTY_REGISTRY;
    public static final ExtensionRegistry2 defaultExtensions = EMPTY_REGISTRY;

    public Object parseFromByteArray(byte[] data, ExtensionRegistry2 registry) {
        return parseFrom(data, registry);
    }

    public Object parseFromBuffer(ByteBuffer data, ExtensionRegistry2 registry) {
        return parseFrom(data, registry);
    }

    /** Parses the message held in a byte string value. */
    public Object parseFromValue(DataValue data, ExtensionRegistry2 registry) {
        // Reads the value out as a byte array and parses that, the way parseFromByteArray does.
        return parseFrom(data.toByteArray(), registry);
    }
}
