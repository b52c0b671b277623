package app.core;

public interface IntOutput {
    /**
     * Writes one whole int; the byte order is up to each implementation.
     */
    void writeInt(int value);
}
