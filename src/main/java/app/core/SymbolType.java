package app.core;

/**
 * A type named by a symbol; flags carry its modifiers.
 */
public abstract class SymbolType {
    /**
     * Final: the modifiers are fixed when the type is made.
     */
    public final int flags;

    public SymbolType(int flags) {
        this.flags = flags;
    }
}
