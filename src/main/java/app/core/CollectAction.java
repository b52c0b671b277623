package app.core;

import java.util.function.Consumer;

/** Adds each type it is given to the collector's list; kind tells the call sites apart. */
public class CollectAction implements Consumer {
    public final TypeListCollector collector;
    public final int kind;

    public CollectAction(TypeListCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void accept(Object type) {
        // kind is never read here, so every instance adds the type the same way.
        collector.builder.add(type);
    }
}
