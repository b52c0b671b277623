package app.core;

import java.util.function.Function;

/** Wraps a resolved item in an ItemResult. */
public final class ItemResultFactory implements Function {
    public static final ItemResultFactory CREATE = new ItemResultFactory();

    @Override
    public Object apply(Object item) {
        // A non-null argument that is not an Item throws ClassCastException.
        return new ItemResult((Item) item);
    }
}
