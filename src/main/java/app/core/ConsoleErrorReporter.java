package app.core;

public class ConsoleErrorReporter implements SymbolVisitor<Object> {
    /**
     * Shared stateless reporter; callers can reuse INSTANCE instead of creating new ones.
     */
    public static final ConsoleErrorReporter INSTANCE;
    
    static {
        INSTANCE = new ConsoleErrorReporter();
    }
    
    @Override
    public <T> void visit(Recognizer<T, ?> recognizer, T symbol, int line, int column, String message, RecognitionError recognitionError) {
        // Prints "line L:C message" to standard error, e.g. "line 3:7 no viable alternative"; the
        // symbol and error object are not used.
        System.err.println("line " + line + ":" + column + " " + message);
    }
}
