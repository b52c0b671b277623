package app.core;

public class Matcher3 {
    /** The position that splits the values: those below it are ordered after those at or above it. */
    public int limit;

    public Matcher3(int limit) {
        this.limit = limit;
    }
}
