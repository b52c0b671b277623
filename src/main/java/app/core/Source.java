package app.core;

public class Source {
    /** The item factory the members synthesized from this source are made with. */
    public Attributes2 attributes;

    /** The class definition this source reads from, or null when it reads from none. */
    public Edge getEdge() {
        // Always null in this class.
        return null;
    }
}
