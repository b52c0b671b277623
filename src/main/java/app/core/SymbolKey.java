package app.core;

import java.util.Objects;

/**
 * Set key for a symbol; equal when the symbols are equal.
 */
public class SymbolKey {
    public final Object symbol;

    public SymbolKey(Object symbol) {
        this.symbol = symbol;
    }

    public String describe() {
        return String.valueOf(symbol);
    }

    @Override
    public int hashCode() {
        // Hash and equality come from the symbol alone; a null symbol hashes to 0 and equals
        // another null key.
        return Objects.hashCode(symbol);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SymbolKey && Objects.equals(symbol, ((SymbolKey) o).symbol);
    }

    @Override
    public String toString() {
        return describe();
    }
}
