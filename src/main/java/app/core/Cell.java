package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A cell of a kind, with the state it points at and whether it is strict; a default, non-strict
 * cell with no state is trivial and shared as DEFAULT. Cells link to parent and child cells.
 */
public class Cell extends Vertex {
    /**
     * Built from the trivial combination, so DEFAULT.isTrivial() is true.
     */
    public static final Cell DEFAULT = new Cell(CellKind.DEFAULT, CellState.NONE, false);
    public final CellKind kind;
    public final CellState state;
    public final boolean strict;
    /**
     * The link lists are mutable even on the shared DEFAULT; links added there reach every user.
     */
    public final List<Cell> parents = new ArrayList<>();
    public final List<Cell> children = new ArrayList<>();

    public Cell(CellKind kind, CellState state, boolean strict) {
        this.kind = kind;
        this.state = state;
        this.strict = strict;
    }

    public boolean isTrivial() {
        return kind.isDefault() && !state.isPresent() && !strict;
    }
}
