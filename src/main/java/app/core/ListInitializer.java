package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Function;

/** For computeIfAbsent: a new list with room for the edges about to be added; kind is kept as given. */
public class ListInitializer implements Function {
    public final Collection edges;
    public final int kind;

    public ListInitializer(Collection edges, int kind) {
        this.edges = edges;
        this.kind = kind;
    }

    /**
     * The capacity is edges.size() at the time computeIfAbsent calls this, not when the
     * initializer was made; the key is ignored.
     */
    @Override
    public Object apply(Object key) {
        return new ArrayList(edges.size());
    }
}
