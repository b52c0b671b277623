package app.core;

/**
 * Each context has its own sink, which starts empty.
 */
public class Context {
    /** Where this context writes out what it is given. */
    public final Sink sink = new Sink();

    public static class Sink {
        public final StringBuilder output = new StringBuilder();
    }
}
