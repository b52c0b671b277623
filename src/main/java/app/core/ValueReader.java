package app.core;

/** Reads the current value of an option or parameter, wherever it is kept. */
public interface ValueReader {
}
