package app.core;

import java.util.function.Supplier;

/** The dominator tree of a method's code, built on first use and kept until the code changes. */
public class DominatorCache {
    public final Operands code;
    public Object value;

    public DominatorCache(Operands code) {
        this.code = code;
    }

    /** The kept value; the supplier makes it when there is none yet. */
    public Object compute(Supplier supplier) {
        // null means not yet computed, so a supplier that returns null is called again on every
        // compute.
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }

    /** Drops the kept value, for code that has changed. */
    public void invalidate() {
        // The next compute rebuilds the value through the supplier it is given.
        value = null;
    }
}
