package app.core;

import groovy.lang.GroovyRuntimeException;

public class ParseFailure extends GroovyRuntimeException
{
    private static final long serialVersionUID = -6612860527133856587L;

    /**
     * A newline is appended to every message.
     */
    public ParseFailure(String message, ParseNode node)
    {
        super(message + "\n", node);
    }

    /** A failure with no node to point at, as a JSON reader reports it. */
    public ParseFailure(String message)
    {
        super(message);
    }

    public ParseFailure(Throwable cause)
    {
        super(cause);
    }

    /**
     * Rethrows this failure as a ParserError that carries the node's start and end positions.
     */
    public void throwParserException() throws ParserError
    {
        ParseNode node = (ParseNode) getNode();
        throw new ParserError(getMessage(), node.line(), node.column(), node.lastLine(), node.lastColumn());
    }
}
