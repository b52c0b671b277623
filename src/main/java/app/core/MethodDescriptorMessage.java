package app.core;

import java.util.Collections;
import java.util.List;

/** A service description: name, methods and options. Bit 1 of bitField0_ marks the name as set, bit 2 the options. */
public class MethodDescriptorMessage extends MessageBase implements ParsedMessage {
    /**
     * Made without a builder, so every field keeps its initial value: no presence bits, an empty
     * name and no methods.
     */
    public static final MethodDescriptorMessage DEFAULT_INSTANCE = new MethodDescriptorMessage(null, null);
    /** The descriptor of the service message and the accessor table of its fields. */
    public static final MessageDescriptor DESCRIPTOR = new MessageDescriptor("MethodDescriptorMessage", null);
    public static final AccessorTable FIELD_ACCESSOR_TABLE = new AccessorTable(DESCRIPTOR, new String[]{"Name", "Method", "Options"});

    public int bitField0_;
    public Object name_ = "";
    /**
     * Starts as an immutable empty list. Assign a new list rather than adding to this one.
     */
    public List<MethodMessage> method_ = Collections.emptyList();
    public MethodOptionsMessage options_;
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

    public MethodDescriptorMessage(MethodDescriptorBuilder builder, Object unused) {
    }

    public static MethodDescriptorMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MethodDescriptorBuilder newBuilder() {
        return new MethodDescriptorBuilder();
    }

    /** Sets the presence bits that buildPartial moved over from the builder. */
    public static int access$14076(MethodDescriptorMessage message, int bits) {
        // ORs the bits in, so bits already set stay set. The result is the new bitField0_.
        return message.bitField0_ |= bits;
    }

    public boolean hasName() {
        return (bitField0_ & 1) != 0;
    }

    public boolean hasOptions() {
        return (bitField0_ & 2) != 0;
    }

    /** Unset options read as the default instance. */
    public MethodOptionsMessage getOptions() {
        // A null options_ reads as the default instance, so callers never get null.
        return options_ == null ? MethodOptionsMessage.getDefaultInstance() : options_;
    }

    public EmptyUnknownFields getUnknownFields() {
        return unknownFields;
    }

    public boolean isInitialized() {
        for (MethodMessage method : method_) {
            if (!method.isInitialized()) {
                return false;
            }
        }
        // Every method must be initialized. Options count only when their presence bit (value 2)
        // is set, so unset options never make the message uninitialized.
        return !hasOptions() || getOptions().isInitialized();
    }
}
