package app.core;

public class Source {
    /** The class definition this source reads from, or null when it reads from none. */
    public Edge getEdge() {
        return null;
    }
}
