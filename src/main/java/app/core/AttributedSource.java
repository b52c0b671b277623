package app.core;

/** A source that carries typed attributes, looked up by their class. */
public interface AttributedSource {
    // The attribute of that class, or null when the source has none.
    <T> T getAttribute(Class<T> type);
}
