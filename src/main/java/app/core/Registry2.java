package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The parser's shared tables and the reporter that collects its errors. The tables are read to
 * make sure this class is initialised before they are used.
 */
public class Registry2 {
    public static final Map CACHE = new ConcurrentHashMap();
    public static final Map ENTRIES = new ConcurrentHashMap();
    public static final Map entries = new ConcurrentHashMap();

    public ErrorReporter reporter;
    /** The names the parser read in parentheses: expressions that only look like names. */
    public final java.util.Set<NameRef> implicitNames = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    public boolean isImplicit(NameRef name) {
        // Identity lookup: only the very node that was recorded matches, not an equal one.
        return implicitNames.contains(name);
    }

    /** The parse failure for the message at the argument, recorded with the reporter when there is one; the caller throws it. */
    public org.codehaus.groovy.control.CompilationFailedException error(String message, NamedArg argument) {
        // No position is given: line and column are both -1.
        ParserException failure = new ParserException(message, null, -1, -1);
        // Without a reporter the failure reaches no collector and lives only in the returned
        // exception.
        if (reporter != null) {
            reporter.collector.addError(failure);
        }
        // Tagged with the parsing phase. It is returned, not thrown.
        return new org.codehaus.groovy.control.CompilationFailedException(org.codehaus.groovy.control.Phases.PARSING, null, failure);
    }
}
