package app.core;

public final class Descriptors {
    /** Leaves descriptors as they are. */
    public static final DescriptorCodec IDENTITY_CODEC = new DescriptorCodec();

    /** The parameter descriptors of a method descriptor. */
    public static String[] parameterTypes(String methodDescriptor) {
        return DescriptorUtils.argumentTypes(methodDescriptor);
    }
}
