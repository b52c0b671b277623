package app.core;

/** How code built for a method is to be converted afterwards. */
public class EvalTarget {
    public final Object settings;

    public EvalTarget() {
        // Leaves settings null, so readers of settings must accept null.
        this(null);
    }

    public EvalTarget(Object settings) {
        this.settings = settings;
    }
}
