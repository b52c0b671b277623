package app.core;

/** Determinism checking: set up once (started), active when a checker was made. */
public class DeterminismOptions {
    public boolean started;
    /**
     * A null checker means no checking, even once started is set.
     */
    public DeterminismChecker checker;
}
