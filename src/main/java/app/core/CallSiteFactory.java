package app.core;

import java.util.Collection;

/**
 * Generates the code of a call site for a symbol; the step is the kind of helper it synthesizes.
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

    /**
     * The synthetic kind this factory's helpers are named under.
     */
    public abstract SyntheticKind stepOf(SyntheticNaming graph);

    /**
     * The parameter named owner shadows the owner field inside implementations.
     */
    public abstract Collection generate(Invoke invoke, ActionContext actionContext, EventConsumer classInfo, MethodProcessingContext owner, IndexListener merger);
}
