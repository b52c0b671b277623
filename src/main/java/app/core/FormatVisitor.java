package app.core;

/**
 * Visits instructions while formatting them.
 */
public interface FormatVisitor {
    /**
     * Called with each IgetInstruction visited while formatting.
     */
    void visitFieldAccess(IgetInstruction instruction);
}
