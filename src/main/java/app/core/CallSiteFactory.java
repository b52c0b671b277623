package app.core;

import java.util.Collection;

/**
 * Generates the code of a call site for a symbol; the step says where in the graph the site is.
 */
public abstract class CallSiteFactory {
    public final Symbol symbol;
    public final Object owner;
    public final int flags;

    public CallSiteFactory(Symbol symbol, Object owner, int flags) {
        this.symbol = symbol;
        this.owner = owner;
        this.flags = flags;
    }

    public abstract ActionStep stepOf(Graph graph);

    public abstract Collection generate(Invoke invoke, ActionContext actionContext, ClassInfo2 classInfo, ActionOwner owner, ActionMerger merger);
}
