package app.core;

import java.util.Map;

public final class Descriptors {
    /** Leaves descriptors as they are. */
    public static final DescriptorCodec IDENTITY_CODEC = new DescriptorCodec();

    /** The descriptor of the field message (FieldProto) and the accessor table of its fields. */
    public static final MessageDescriptor FIELD_DESCRIPTOR = new MessageDescriptor("FieldProto", null);
    public static final AccessorTable FIELD_ACCESSORS =
            new AccessorTable(FIELD_DESCRIPTOR, new String[]{"Number", "FullName", "Type", "Reserved", "Repeated"});

    /** The parameter descriptors of a method descriptor. */
    public static String[] parameterTypes(String methodDescriptor) {
        // Delegates, so both helpers split descriptors the same way.
        return DescriptorUtils.argumentTypes(methodDescriptor);
    }

    /**
     * The Java name of a type given by descriptor or by name ("La/b/C;" and "a.b.C" give a.b.C,
     * "[I" gives int[]); renamings, when given, maps the name to the original one.
     */
    public static String toJavaTypeName(String descriptor, Map<String, String> renamings) {
        // Parses the whole string, from offset 0 to its end.
        String name = TypeNames.parse(descriptor, 0, descriptor.length()).toSourceName();
        // A null map leaves the name as it is; a name missing from the map is kept too.
        return renamings == null ? name : renamings.getOrDefault(name, name);
    }
}
