package app.core;

/** Takes one item into what it builds and returns the result of adding it. */
public interface Appender {
    /**
     * Returns what adding produced, which need not be this appender.
     */
    Object appendItem(Object entry);
}
