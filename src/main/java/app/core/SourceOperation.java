package app.core;

/** An operation of one compile phase, run once for each source of the compilation unit. */
public interface SourceOperation extends PhaseOperation {
    void call(Interpreter source);

    /** Runs call for each source of the unit, in the order they were added. */
    @Override
    default void doPhaseOperation(CompilationUnit unit) {
        // Each source is called once; an exception from one source stops the ones after it.
        for (Interpreter source : unit.sources.values()) {
            call(source);
        }
    }
}
