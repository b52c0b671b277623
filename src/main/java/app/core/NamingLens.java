package app.core;

/** Gives the names and descriptors that types and members are written under after renaming. */
public interface NamingLens {
    /**
     * The name the type is written under once renamed. internalName gives the slash-separated form
     * of the same type.
     */
    String typeName(AccessKind type);

    /** The internal (slash-separated) name of the type. */
    String internalName(AccessKind type);

    /** The name of the field. */
    Object nameOf(FieldNode2 field);

    /** The descriptor of the type. */
    Object descriptorOf(AccessKind type);

    /** The descriptor a field reference is compared by. */
    Object toDescriptor(FieldNode2 field);

    /** The descriptor a method reference is compared by. */
    Object toMethodDescriptor(AccessCall method);

    /** The descriptor a type reference is compared by. */
    Object toKeyDescriptor(AccessKind type);
}
