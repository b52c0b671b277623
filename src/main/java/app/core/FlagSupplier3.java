/*
 * BooleanSupplier whose answer depends on kind: the stored source is cast to the type that kind
 * selects and then queried.
 */
package app.core;

import java.util.function.BooleanSupplier;

public final class FlagSupplier3 implements BooleanSupplier {
    public final int kind;
    public final Object source;

    public FlagSupplier3(StateHolder stateHolder, int i) {
        this.kind = i;
        this.source = stateHolder;
    }

    @Override
    public final boolean getAsBoolean() {
        int i = this.kind;
        Object obj = this.source;
        // Kind 0 asks StateSource.isActive, kind 1 tests flag 128 of a FlagHolder's flags, and any
        // other kind asks StateHolder.isReady; a source of the wrong type throws
        // ClassCastException.
        switch (i) {
            case 0:
                return ((StateSource) obj).isActive();
            case 1:
                return StateHolder.hasFlag(((FlagHolder) obj).flags, 128);
            default:
                return ((StateHolder) obj).isReady();
        }
    }
}
