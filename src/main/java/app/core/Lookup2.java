package app.core;

import java.util.Map;
import java.util.HashMap;

/** A node of a lookup graph, numbered by id, at some depth from the root. */
public class Lookup2 {
    public final int id;
    public final int depth;

    public Lookup2(int id, int depth) {
        this.id = id;
        this.depth = depth;
    }

    /** The nodes one step below this one, by id. */
    public final Map children = new HashMap();

    /** The node below this one with the given id, or null. */
    public Lookup2 lookup(Integer id) {
        // Finds only an entry put under an equal Integer key; a Long of the same value does not
        // match.
        return (Lookup2) children.get(id);
    }
}
