package app.core;

/** Builds read-error messages that end with where the reader stands. */
public class ErrorMessages {
    /** The message ends in "at path "; the reader's position (its toString) completes it. */
    public static String withPath(ReadBuffer reader, String message) {
        // No separator is added, so the message must end with its own space.
        return message + reader;
    }
}
