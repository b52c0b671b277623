package app.core;

/** An operation of one compile phase, run once for the whole compilation unit. */
public abstract class SourceOperation extends PhaseOperation {
    public abstract void doPhaseOperation(CompilationUnit unit);
}
