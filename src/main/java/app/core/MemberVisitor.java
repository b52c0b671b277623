package app.core;

/** Visits the members of a class; like the class-file visitors, each visit does nothing by default. */
public interface MemberVisitor {
    /** One member: its name, its descriptor and the type it is reported with. */
    default void visitMember(String name, String descriptor, MemberType type) {
    }

    /** Told when the visit is over. */
    default void visitEnd() {
    }
}
