package app.core;

/** The descriptor and field accessor table of the enum value descriptor message (name, number, options). */
public class ProtoDescriptors {
    public static final MessageDescriptor fieldProtoDescriptor = new MessageDescriptor("EnumValueDescriptorProto", null);
    /**
     * The accessor names follow the message's fields in order: Name, Number, Options.
     */
    public static final AccessorTable fieldProtoAccessorTable = new AccessorTable(fieldProtoDescriptor,
            new String[]{"Name", "Number", "Options"});
}
