package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the errors and warnings of a compilation. A fatal error, or a check once any error was
 * collected, ends the compilation with a CompileException that lists the errors.
 */
public class ErrorCollector {
    public final List errors = new ArrayList();
    public final List<String> warnings = new ArrayList<>();

    public void addErrorAndContinue(Object error) {
        errors.add(error);
    }

    public void addError(Object error) {
        addErrorAndContinue(error);
    }

    /** Records an error found in a source, naming the source it was found in. */
    public void addError(Object error, Interpreter source) {
        // A null source records the error unchanged; otherwise error "bad token" with source name
        // "main" becomes "bad token in main".
        addErrorAndContinue(source == null ? error : new TextMessage(error + " in " + source.name, source));
    }

    /** Records the exception itself as an error; the source is not kept. */
    public void addException(Exception cause, Object source) {
        // Only the exception is recorded; the source is dropped.
        addErrorAndContinue(cause);
    }

    public void addFatalError(Object error) {
        // Recorded first, so the fatal error also appears in the thrown message.
        addError(error);
        failIfErrors();
    }

    /** The importance and the source are not used; the text is kept. */
    public void addWarning(int importance, String text, Object context, Object source) {
        warnings.add(text);
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    /**
     * Errors stay collected after the throw, so every later check throws again.
     */
    public void failIfErrors() {
        if (hasErrors()) {
            // e.g. two errors give "Compilation failed:\nfirst\nsecond".
            StringBuilder message = new StringBuilder("Compilation failed:");
            for (Object error : errors) {
                message.append('\n').append(error);
            }
            throw new CompileException(message.toString());
        }
    }
}
