package app.core;

/** Gives text line by line until closed. */
public interface LineSource {
    void close();
}
