/*
 * Holds a function source together with one function composed from two steps.
 */
package app.core;

import java.util.function.Function;

public final class ChainedFunction {
    public final FunctionSource source;
    public final Function composed;

    public ChainedFunction(FunctionSource source, Step first, Step second) {
        this.source = source;
        this.composed = new ComposedFunction(first, second, 0);
    }
}
