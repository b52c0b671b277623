/*
 * A callback that receives a recognition error with its recognizer, offending symbol, position and
 * message.
 */
package app.core;

public interface SymbolVisitor<Symbol>
{
    < T extends Symbol >void visit(Recognizer< T, ? > recognizer, T offendingSymbol, int line, int column, String message, RecognitionError error);
}
