package app.core;

/**
 * Handles the terms handed to it, one at a time.
 */
public interface TermHandler {
    void handle(Term term);
}
