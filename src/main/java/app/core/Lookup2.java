package app.core;

/** A node of a lookup graph, numbered by id, at some depth from the root. */
public class Lookup2 {
    public final int id;
    public final int depth;

    public Lookup2(int id, int depth) {
        this.id = id;
        this.depth = depth;
    }
}
