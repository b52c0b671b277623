package app.core;

import java.util.Collections;
import java.util.List;

/** Stands in for the record of a node the model has not loaded: unresolved and without edges. */
public class ProxyRecord extends Record {
    public final DependencyInfo dependencies;

    public ProxyRecord(DependencyInfo dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public boolean isResolved() {
        // Always false, so code that needs a loaded node can tell a proxy apart.
        return false;
    }

    @Override
    public DependencyInfo getDependencies() {
        return dependencies;
    }

    @Override
    public List<RecordEdge> getEdges() {
        // The shared empty list is immutable, so adding an edge here throws.
        return Collections.emptyList();
    }
}
