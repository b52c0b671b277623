package app.core;

import java.util.function.BiFunction;

public abstract class CombinerBase {
    public abstract CombinerBase copy();

    /**
     * Both copy and combine return CombinerBase, so calls can be chained.
     */
    public abstract CombinerBase combine(BiFunction function);
}
