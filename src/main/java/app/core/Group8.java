package app.core;

/** A cell that joins the cells of several dominators: they are its children. */
public class Group8 extends Cell {
    public Group8() {
        // Every group cell starts with the default kind, no state and the flag off.
        super(CellKind.DEFAULT, CellState.NONE, false);
    }
}
