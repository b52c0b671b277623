package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/** Maps each element through the mapper and hands the result to the action. */
public class MappingConsumer implements Consumer {
    /**
     * Both the action and the mapper are fixed at construction. accept only chains them and keeps
     * no state of its own.
     */
    public final Consumer action;
    public final Function mapper;
    /**
     * Stored but never read by accept, so every kind maps the same way.
     */
    public final int kind;

    public MappingConsumer(Consumer action, Function mapper, int kind) {
        this.action = action;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // The mapper's result, null included, goes to the action unchanged. An exception from
        // either one passes out of accept.
        action.accept(mapper.apply(value));
    }
}
