package app.core;

/** The naming lens of a program that was not renamed: every type and member keeps its own name. */
public class IdentityEnvironment implements NamingLens {
    /**
     * One shared instance; it keeps no state.
     */
    public static final IdentityEnvironment INSTANCE = new IdentityEnvironment();

    @Override
    public String typeName(AccessKind type) {
        return type.toSourceString();
    }

    @Override
    public String internalName(AccessKind type) {
        return DescriptorUtil.toInternalName(type.getDescriptor());
    }

    @Override
    public Object nameOf(FieldNode2 field) {
        // Fields keep their declared names; nothing is renamed.
        return field.name;
    }

    @Override
    public Object descriptorOf(AccessKind type) {
        return type.getDescriptor();
    }

    @Override
    public Object toDescriptor(FieldNode2 field) {
        return field.type.getDescriptor();
    }

    @Override
    public Object toMethodDescriptor(AccessCall method) {
        // The method's own descriptor string, unchanged.
        return method.toDescriptorString();
    }

    @Override
    public Object toKeyDescriptor(AccessKind type) {
        // The same plain type descriptor that descriptorOf returns.
        return type.getDescriptor();
    }
}
