package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** The cell of one value in a linker pass: the link targets the value was found to reach. */
public class LinkCell extends Cell {
    /**
     * Insertion-ordered and free of duplicates: each target is kept once, in the order first seen.
     */
    public final Set<Object> targets = new LinkedHashSet<>();

    public LinkCell() {
        super(CellKind.DEFAULT, CellState.NONE, false);
    }
}
