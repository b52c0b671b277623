package app.core;

public final class Descriptors {
    /** The parameter descriptors of a method descriptor. */
    public static String[] parameterTypes(String methodDescriptor) {
        return DescriptorUtils.argumentTypes(methodDescriptor);
    }
}
