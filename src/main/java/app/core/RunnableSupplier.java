/*
 * Adapts a stored object to a Supplier: each get casts it to Runnable, runs it and returns null;
 * the kind argument isn't kept.
 */
package app.core;

import java.util.function.Supplier;

public final class RunnableSupplier implements Supplier {
    public final Object runnable;

    public RunnableSupplier(Object runnable, int kind) {
        this.runnable = runnable;
    }

    @Override
    public final Object get() {
        ((Runnable) this.runnable).run();
        return null;
    }
}
