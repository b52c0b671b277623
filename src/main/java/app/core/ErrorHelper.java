package app.core;

public class ErrorHelper {
    /**
     * Delegates to ErrorMessages.withPath, so both helpers produce the same text.
     */
    public static String withPath(ReadBuffer reader, String message) {
        return ErrorMessages.withPath(reader, message);
    }
}
