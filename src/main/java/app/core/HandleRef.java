package app.core;

/** A call site reference under the name the compilers use for it; see CallSiteRef. */
public class HandleRef extends CallSiteRef {
    public HandleRef(int opcode, String owner, String name, String descriptor) {
        super(opcode, owner, name, descriptor);
    }

    /**
     * Builds the base reference, then copies its opcode, owner, name and descriptor into a
     * HandleRef.
     */
    public static HandleRef of(Class<?> type, String name) {
        CallSiteRef ref = CallSiteRef.of(type, name);
        return new HandleRef(ref.opcode, ref.owner, ref.name, ref.descriptor);
    }
}
