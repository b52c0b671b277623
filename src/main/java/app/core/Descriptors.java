package app.core;

public final class Descriptors {
    /** Leaves descriptors as they are. */
    public static final DescriptorCodec IDENTITY_CODEC = new DescriptorCodec();

    /** The descriptor and accessor table of the field descriptor message. */
    public static final MessageDescriptor FIELD_DESCRIPTOR = new MessageDescriptor("FieldDescriptorProto", null);
    public static final AccessorTable FIELD_ACCESSORS = new AccessorTable(FIELD_DESCRIPTOR, new String[0]);

    /** The parameter descriptors of a method descriptor. */
    public static String[] parameterTypes(String methodDescriptor) {
        return DescriptorUtils.argumentTypes(methodDescriptor);
    }
}
