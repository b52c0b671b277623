package app.core;

import groovy.lang.Closure;

/**
 * Replaces a backslash-newline match: the newline is dropped when the backslash before it is not
 * itself escaped, that is when the run of backslashes in front is of even length.
 */
public class LineContinuationReplacer extends Closure {
    public LineContinuationReplacer(Object owner, Object thisObject) {
        super(owner, thisObject);
    }

    /** match is the whole match and backslashes the run of backslashes before the escaping one. */
    public Object doCall(String match, String backslashes) {
        // An odd run keeps the whole match. An even run (0, 2, ...) returns just the run, so the
        // escaping backslash and newline go. A null run returns null.
        return backslashes != null && backslashes.length() % 2 == 1 ? match : backslashes;
    }
}
