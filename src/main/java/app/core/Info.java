package app.core;

/** What is known about a target: Unknown, everything (OverallInfo), or the sets a SetTriple holds. */
public class Info {
    /** This info as its sets, or null when it holds none. */
    public SetTriple toSets() {
        return null;
    }
}
