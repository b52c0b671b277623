package app.core;

/** Visits the members of a class. */
public interface MemberVisitor {
    /** One member: its name, its descriptor and the type it is reported with. */
    void visitMember(String name, String descriptor, MemberType type);

    /** Told when the visit is over; nothing to do by default. */
    default void visitEnd() {
    }
}
