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

    /** The value this one finally stands for: itself, unless it is an alias. */
    public Value resolved() {
        return this;
    }
}
