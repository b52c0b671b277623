/*
 * Lookup that answers each name by applying the stored function and casting the result to
 * AccessKind; the context goes only to the base class.
 */
package app.core;

import java.util.function.Function;

public final class LookupTable2 extends LookupBase {
    public final Function function;

    public LookupTable2(final TypeContext context, final Function function) {
        super(context);
        this.function = function;
    }

    @Override
    public final AccessKind lookup(final String name) {
        return (AccessKind) this.function.apply(name);
    }
}
