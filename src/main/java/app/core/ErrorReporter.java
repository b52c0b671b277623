package app.core;

/**
 * Reports errors: fatal ones of the script parser go to the collector; the screens show theirs
 * through the shared error dialog.
 */
public class ErrorReporter extends ExecutorHolder3 {
    /**
     * Each reporter gets its own collector; instances do not share errors.
     */
    public final ErrorCollector collector = new ErrorCollector();
}
