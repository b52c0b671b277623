package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A value of one of three kinds: a long, a string or a symbol. fold and forEach hand the value to
 * the function or consumer of its kind.
 */
public abstract class Value {
    public abstract Object fold(Function onLong, Function onString, Function onSymbol);

    public abstract void forEach(Consumer onLong, Consumer onString, Consumer onSymbol);

    /** This value when it is a symbol, otherwise null. */
    public SymbolValue asSymbol() {
        return null;
    }

    public abstract String toDisplayString();

    /** This value as a class value; null when it is of another kind. */
    public ValueWrapper2 access() {
        return null;
    }

    /** The value as a plain object: the symbol of a symbol value, else the value it finally stands for. */
    public Object unwrap() {
        SymbolValue symbol = asSymbol();
        // A symbol gives its symbol field; any other kind goes through resolved, so an alias
        // unwraps to its target.
        return symbol != null ? symbol.symbol : resolved();
    }

    /** The value this one finally stands for: itself, unless it is an alias. */
    public Value resolved() {
        return this;
    }
}
