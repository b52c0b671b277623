package app.core;

import java.util.List;
import java.util.function.Function;

/** Orders the scopes of a program and builds the graph of their fragments. */
public abstract class LinkerBase {
    public abstract ValueHolder3 sortTopologically(ValueHolder2 scopeHolder, List results);

    public abstract ValueHolder3 buildGraph(ValueHolder2 results, Function lastFragmentTree);
}
