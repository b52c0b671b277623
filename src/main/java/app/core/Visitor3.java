package app.core;

/** Registers the types and members that instructions use; a registry takes the kinds it needs. */
public interface Visitor3 {
    /** A type that an instruction names. */
    default void addType(AccessKind type) {
    }

    /** A class whose initialization an init-class instruction triggers; it names the type too. */
    default void registerInitClass(AccessKind type) {
        addType(type);
    }
}
