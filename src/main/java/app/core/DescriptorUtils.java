package app.core;

import java.util.List;

/** Descriptor helpers for the class reader. */
public final class DescriptorUtils {
    /** The parameter descriptors of a method descriptor. */
    public static String[] argumentTypes(String methodDescriptor) {
        List<String> types = DescriptorUtil.splitTypes(methodDescriptor);
        // Drops the last entry, the return type; an empty descriptor makes subList throw.
        return types.subList(0, types.size() - 1).toArray(new String[0]);
    }
}
