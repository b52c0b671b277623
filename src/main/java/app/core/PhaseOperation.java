package app.core;

/** Work a compilation unit runs once it reaches a phase. */
public interface PhaseOperation {
    /**
     * Declares no members, so two instances are equal only when they are the same object.
     */
    void doPhaseOperation(CompilationUnit unit);
}
