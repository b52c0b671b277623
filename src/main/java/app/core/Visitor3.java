package app.core;

/** Registers the types and members that instructions use; a registry takes the kinds it needs. */
public interface Visitor3 {
    /** A type that an instruction names. */
    default void addType(AccessKind type) {
    }

    /** An instruction that loads a class constant, at the given step. */
    default void visitClassRef(Expr instruction, ActionStep step) {
    }

    /** A static method an instruction invokes. */
    default void visitCall(AccessCall method) {
    }

    /** An instance field an instruction writes. */
    default void visitField(FieldNode2 field) {
    }

    /** A static field read by the given instruction. */
    default void visit(FieldInstruction instruction) {
    }

    /** A method that is used: its holder is a type used too. */
    default void visit(Symbol method) {
        // The holder goes through addType, so a registry overriding addType also sees method
        // holders.
        addType(method.holder);
    }

    /** Whether the registry has seen enough: the instruction then stops registering. */
    default boolean isDone() {
        // Returning false keeps a registry going over every instruction unless it overrides this.
        return false;
    }

    /** A class whose initialization an init-class instruction triggers; it names the type too. */
    default void registerInitClass(AccessKind type) {
        // Goes through addType like visit(Symbol), so a type-tracking registry sees init-class
        // types too.
        addType(type);
    }
}
