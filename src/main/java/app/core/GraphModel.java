package app.core;

import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

/**
 * The model of the program that resolution works on: the planner, the flow state (also reached as
 * finder), the mapper, the values and the cursor over the program's items (also reached as
 * builder).
 */
public abstract class GraphModel {
    public final Planner planner;
    public final FlowState state;
    public final FlowState finder;
    public final Mapper3 mapper;
    public final ValueSet2 valueSet;
    public final ArrayIterators cursor;
    public final ArrayIterators builder;

    public GraphModel(Planner planner, FlowState state, Mapper3 mapper, ValueSet2 valueSet, ArrayIterators cursor) {
        this.planner = planner;
        this.state = state;
        this.finder = state;
        this.mapper = mapper;
        this.valueSet = valueSet;
        this.cursor = cursor;
        this.builder = cursor;
    }

    public abstract boolean isResolved();

    public abstract GraphModel asResolver();

    public abstract GraphModel derive(Request request, ExecutorService executor);

    public abstract GraphModel withMapper(Mapper3 mapper);

    public abstract Edge findInfo(TypeKey key);

    public abstract void resolve(TypeKey key, Consumer onSuccess, Consumer onError);
}
