/*
 * Adapts a FlagSource into a BooleanSupplier that tests one flag, chosen by the kind given at
 * construction.
 */
package app.core;

import java.util.function.BooleanSupplier;

public final class FlagSupplier implements BooleanSupplier {
    public final int kind;
    public final FlagSource source;

    public FlagSupplier(FlagSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean getAsBoolean() {
        boolean result = false;
        // Kind 0 tests flag 1, kind 1 tests flag 2, and any other kind, negative ones included,
        // tests flag 64.
        switch (this.kind) {
            case 0:
                if (this.source.hasFlag(1)) {
                    result = true;
                }
                return result;
            case 1:
                if (this.source.hasFlag(2)) {
                    result = true;
                }
                return result;
            default:
                if (this.source.hasFlag(64)) {
                    result = true;
                }
                return result;
        }
    }
}
