package app.core;

/** Compares the fields of two classes, recording what it finds in the registry. */
public interface FieldPairComparer {
    /**
     * Reports through the registry rather than a return value.
     */
    void compareFields(ConfigRegistry registry, AccessKind first, AccessKind second);
}
