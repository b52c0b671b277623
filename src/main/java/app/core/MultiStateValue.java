package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** A state holding several call targets, one per component. */
public class MultiStateValue implements StateValue {
    public final Map<ComponentNode, CallTarget> targets = new LinkedHashMap<>();

    public void put(ComponentNode component, CallTarget target) {
        // Insertion order is kept. A component that is already present has its target replaced but
        // keeps its place.
        targets.put(component, target);
    }

    public MultiStateValue asMulti() {
        return this;
    }
}
