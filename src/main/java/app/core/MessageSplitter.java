package app.core;

/** Splits a message into the parts it is handed on as. */
public interface MessageSplitter {
    /**
     * The form of the result is up to the implementation.
     */
    Object split(Object message);
}
