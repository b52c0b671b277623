package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/** Applies a function to each element it is given, for its effect; the result is dropped. */
public final class FunctionConsumer implements Consumer {
    public final Function function;
    /**
     * kind is kept, but accept ignores it: every kind applies the function the same way.
     */
    public final int kind;

    public FunctionConsumer(Function function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(Object element) {
        function.apply(element);
    }
}
