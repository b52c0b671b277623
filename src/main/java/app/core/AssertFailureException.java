/*
 * Checked exception; the flag is a constant true, so construction never throws AssertionError.
 */
package app.core;

public final class AssertFailureException extends Exception {
    private static final boolean assertionsDisabled = true;

    public AssertFailureException() {
        if (!assertionsDisabled) {
            throw new AssertionError();
        }
    }
}
