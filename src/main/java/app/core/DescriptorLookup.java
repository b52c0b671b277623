package app.core;

/**
 * Gives the descriptor string a type is written under: the one the naming lens gives after
 * renaming, or the type's own when nothing was renamed.
 */
public class DescriptorLookup {
    public NamingLens lens;

    public DescriptorLookup(NamingLens lens) {
        this.lens = lens;
    }

    public AccessModeHandle resolve(AccessKind type) {
        // With no lens nothing was renamed, so the type's own descriptor string is used.
        if (lens == null) {
            return type.descriptorString;
        }
        Object descriptor = lens.descriptorOf(type);
        // A lens result of another type is wrapped using its string form.
        return descriptor instanceof AccessModeHandle
                ? (AccessModeHandle) descriptor
                : new AccessModeHandle(String.valueOf(descriptor));
    }
}
