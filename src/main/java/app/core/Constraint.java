package app.core;

/**
 * Writes one effect of a function's contract: its constructor arguments and the conclusion of a
 * conditional effect are expressions, each written by the writer these give; verify ends it.
 * An effect that has none gives null.
 */
public abstract class Constraint {

    public CallCountExpressionWriter asFirst() {
        return null;
    }

    public CallCountExpressionWriter asSecond() {
        return null;
    }

    /**
     * Ends the effect once its expressions are written; each subclass decides what that does.
     */
    public abstract void verify();
}
