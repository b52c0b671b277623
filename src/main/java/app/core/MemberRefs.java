package app.core;

/** Makes member references. */
public class MemberRefs {
    /** A member reference as a type factory makes it: its class, signature, kind and owner. */
    public static class Ref extends MemberRef {
        public final ClassType type;
        public final Signature signature;
        public final int kind;
        public final Object owner;

        public Ref(ClassType type, Signature signature, int kind, Object owner) {
            this.type = type;
            this.signature = signature;
            this.kind = kind;
            this.owner = owner;
        }
    }

    public static MemberRef create(ClassType type, Signature signature, int kind, Object owner) {
        // Every call makes a new Ref, and none is reused.
        return new Ref(type, signature, kind, owner);
    }
}
