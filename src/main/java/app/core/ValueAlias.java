package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A value that stands for another value: every question goes to the value it stands for.
 */
public class ValueAlias extends Value {
    public final Value target;

    public ValueAlias(Value target) {
        this.target = target;
    }

    @Override
    public Object fold(Function onLong, Function onString, Function onSymbol) {
        return target.fold(onLong, onString, onSymbol);
    }

    @Override
    public void forEach(Consumer onLong, Consumer onString, Consumer onSymbol) {
        target.forEach(onLong, onString, onSymbol);
    }

    @Override
    public SymbolValue asSymbol() {
        return target.asSymbol();
    }

    @Override
    public String toDisplayString() {
        return target.toDisplayString();
    }

    @Override
    public Value resolved() {
        return target.resolved();
    }
}
