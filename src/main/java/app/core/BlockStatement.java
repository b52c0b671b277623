package app.core;

import java.util.ArrayList;
import java.util.List;

/** A block of statements, run in order; entries are its statements. */
public class BlockStatement {
    /**
     * Statements run in the order of this list.
     */
    public final List entries = new ArrayList();
}
