package app.core;

import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

/** Maps each int through the mapper and hands the result to the action. */
public class MappingIntConsumer implements IntConsumer {
    public final Consumer action;
    public final IntFunction mapper;

    public MappingIntConsumer(Consumer action, IntFunction mapper) {
        this.action = action;
        this.mapper = mapper;
    }

    @Override
    public void accept(int value) {
        action.accept(mapper.apply(value));
    }
}
