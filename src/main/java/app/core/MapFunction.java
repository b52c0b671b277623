package app.core;

import java.util.function.Function;

/** Applies the mapper it wraps to each value. */
public class MapFunction implements Function {
    public final Function mapper;
    public final int kind;

    public MapFunction(Function mapper, int kind) {
        this.mapper = mapper;
        this.kind = kind;
    }

    /**
     * The value goes to the mapper unchanged; kind is not read here.
     */
    @Override
    public Object apply(Object value) {
        return mapper.apply(value);
    }
}
