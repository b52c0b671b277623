package app.core;

import java.util.function.BiConsumer;

public abstract class ElementSpec {
    public int getSize() {
        // Subclasses without a fixed size leave this default, which always throws.
        throw new SpecOperationException();
    }

    public abstract ElementSpec interpolate(Context4 func, Rewriter bounds, Rewriter result);

    public abstract boolean isEmpty();

    @Override
    public abstract boolean equals(Object other);

    public abstract EvalResult resolve(MethodRef2 layoutInfo);

    @Override
    public abstract int hashCode();

    public abstract void forEachField(BiConsumer consumer);

    public boolean isRoot(){
        return this instanceof RootSpec;
    }
}
