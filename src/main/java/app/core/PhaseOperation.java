package app.core;

/** Work a compilation unit runs once it reaches a phase. */
public abstract class PhaseOperation {
    public abstract void doPhaseOperation(CompilationUnit unit);
}
