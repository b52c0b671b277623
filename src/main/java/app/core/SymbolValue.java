/*
 * The symbol variant of Value. fold and forEach always take the symbol branch, asSymbol returns
 * the instance itself, and the display text is S joined with the symbol name. Equality compares
 * symbols by identity.
 */
package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * {@code S<symbol>}: represents a symbol value.
 */
public final class SymbolValue extends Value {

    /**
     * Underlying symbol.
     */
    public final Symbol symbol;

    public SymbolValue(Symbol symbol) {
        this.symbol = symbol;
    }

    @Override
    public Object fold(
            Function onLong,
            Function onString,
            Function onSymbol) {
        // onSymbol is cast to ValueFunction, so passing any other function type throws
        // ClassCastException; the long and string handlers are not called.
        return ((ValueFunction) onSymbol).apply(this);
    }

    @Override
    public void forEach(
            Consumer onLong,
            Consumer onString,
            Consumer onSymbol) {
        onSymbol.accept(this);
    }

    @Override
    public SymbolValue asSymbol() { return this; }

    @Override
    public String toDisplayString() {
        return ReportFormat.concatPair("S", symbol.getName());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            SymbolValue nn = (SymbolValue) obj;
            // Identity, not equals, is used, so two values holding distinct but equal symbols are
            // unequal.
            return symbol == nn.symbol;
        }
    }

    @Override
    public int hashCode() {
        return symbol.hashCode();
    }
}
