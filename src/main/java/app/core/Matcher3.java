package app.core;

public class Matcher3 {
    /** The position that splits the values: those below it are ordered after those at or above it. */
    public int limit;

    public Matcher3(int limit) {
        this.limit = limit;
    }

    /** Whether the node's number lies at or above the limit, on the side that is ordered first. */
    public boolean matches(Lookup2 node) {
        // With limit 5, nodes 5 and above match and nodes 0 to 4 do not.
        return node.id >= limit;
    }
}
