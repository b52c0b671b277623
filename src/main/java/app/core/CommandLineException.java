package app.core;

/** A command line that cannot be parsed; the formatter is the one that was parsing it. */
public class CommandLineException extends RuntimeException {
    /**
     * Public and final, so a handler can reach the formatter directly.
     */
    public final ErrorFormatter formatter;

    public CommandLineException(ErrorFormatter formatter, String message) {
        super(message);
        this.formatter = formatter;
    }
}
