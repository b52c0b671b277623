package app.core;

/** The type of a reference value whose class is known. */
public class ReferenceType extends ValueType {
    public ReferenceType(AccessKind classType) {
        // classType goes to ValueType as is; nothing else is added.
        super(classType);
    }
}
