package app.core;

import java.util.ArrayList;
import java.util.List;

/** A block of code: its nodes in order, and the blocks control comes from. */
public class ArrayRef {
    public final List nodes = new ArrayList();
    public final List<ArrayRef> predecessors = new ArrayList<>();

    /**
     * The live predecessor list is returned, not a copy.
     */
    public List<ArrayRef> elements() {
        return predecessors;
    }
}
