package app.core;

/** Takes local variable slots. */
public interface LocalConsumer {
    /**
     * Takes one local slot index per call.
     */
    void accept(int local);
}
