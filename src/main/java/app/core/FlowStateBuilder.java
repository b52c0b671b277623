package app.core;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Builds the flow state after a node from the state before it: the variables still tracked, and
 * for a tracked result the variable it was initialized from.
 */
public class FlowStateBuilder {
    public final Set<StackValue> variables;
    public final Map<StackValue, StackValue> links;

    public FlowStateBuilder(MergeableState input) {
        // Copies are made, so building never changes the input state.
        this.variables = new LinkedHashSet<>(input.variables);
        this.links = new HashMap<>(input.links);
    }

    public void add(StackValue variable) {
        variables.add(variable);
    }

    /** Stops tracking the variable, and forgets what it was linked to. */
    public void remove(StackValue variable) {
        variables.remove(variable);
        // Links in which this variable is the source are kept.
        links.remove(variable);
    }

    public void link(StackValue result, StackValue source) {
        // Does not add result to the tracked variables; a second link for the same result replaces
        // the first.
        links.put(result, source);
    }

    public MergeableState build() {
        return new MergeableState(variables, links);
    }
}
