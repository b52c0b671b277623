/*
 * Supplies a new Wrapper5, built over the stored Operands with the argument 1, on each get call.
 */
package app.core;

import java.util.function.Supplier;

public final class Provider implements Supplier {

    public final int mode;
    public final Operands source;

    /**
     * Stores operands as given, with no null check; n picks the switch branch that get takes.
     */
    public Provider(Operands operands, int n) {
        this.mode = n;
        this.source = operands;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                var flow = source;
                return new Wrapper5(flow, 1);
            }
            default: {
                var flow = source;
                return new Wrapper5(flow, 1);
            }
        }
    }
}
