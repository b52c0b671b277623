package app.core;

public interface IntSink {
    /**
     * Receives the amount as a primitive int, so no boxing happens per call.
     */
    void apply(int amount);
}
