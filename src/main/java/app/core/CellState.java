package app.core;

/**
 * What a cell points at, if anything; NONE points at nothing.
 */
public class CellState {
    /**
     * Its target is null, so isPresent() is false for NONE.
     */
    public static final CellState NONE = new CellState(null);
    public final StateNode target;

    public CellState(StateNode target) {
        this.target = target;
    }

    public boolean isPresent() {
        return target != null;
    }

    public StateNode target() {
        return target;
    }
}
