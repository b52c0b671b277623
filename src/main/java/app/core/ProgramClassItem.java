package app.core;

/** A class of the program being shrunk, as opposed to a library class. */
public class ProgramClassItem extends ClassItem {
    /**
     * Passes type and methods straight to ClassItem and adds no state of its own.
     */
    public ProgramClassItem(ExprType type, MethodCollection methodCollection) {
        super(type, methodCollection);
    }
}
