/*
 * Abstract ItemRef holding a mutable pending value that starts as null.
 */
package app.core;

public abstract class LexerStateBase extends ItemRef {
    public PendingValue pending;

    public LexerStateBase() {
        this.pending = null;
    }
}
