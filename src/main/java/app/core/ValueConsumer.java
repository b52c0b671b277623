package app.core;

/** Takes one value; usable as a lambda target. */
public interface ValueConsumer {
    void accept(Object value);
}
