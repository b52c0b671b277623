package app.core;

/** What is known about a target: Unknown, everything (OverallInfo), or the sets a SetTriple holds. */
public class Info {
    /** This info as its sets, or null when it holds none. */
    public SetTriple toSets() {
        // The base class holds no sets, so value() gives the info itself.
        return null;
    }

    /** What a collector takes from this info: its sets where it holds any, else the info itself. */
    public Object value() {
        SetTriple sets = toSets();
        // A subclass that returns sets hands them to collectors in place of itself.
        return sets != null ? sets : this;
    }
}
