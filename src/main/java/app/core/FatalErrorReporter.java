/*
 * Receives recognition errors through visit and files each one as a fatal LocatedError in the
 * collector of the context's reporter, carrying the message, the line and the shifted column.
 */
package app.core;

public class FatalErrorReporter implements SymbolVisitor {
    public final Registry2 context;

    @Override
    public void visit(final Recognizer recognizer, final Object offendingSymbol, final int line, final int charPosition, final String msg, final RecognitionError e) {
        final Registry2 context = this.context;
        // columns are reported one-based
        final InputLocation issueInputLocation = new InputLocation(msg, line, charPosition + 1);
        final ErrorReporter errorReporter = context.reporter;
        errorReporter.collector.addFatalError(new LocatedError(issueInputLocation, errorReporter));
    }

    public FatalErrorReporter(final Registry2 context) {
        this.context = context;
    }
}
