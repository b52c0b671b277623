package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The flow state at one point: the variables tracked there, and for a tracked result the variable
 * it was initialized from. States are not changed once made; FlowStateBuilder makes the next one.
 */
public class MergeableState extends Value2 {
    public final Set<StackValue> variables;
    public final Map<StackValue, StackValue> links;

    public MergeableState(Set<StackValue> variables, Map<StackValue, StackValue> links) {
        // These are read-only views that the caller's collections still back, so those collections
        // must not change afterwards.
        this.variables = Collections.unmodifiableSet(variables);
        this.links = Collections.unmodifiableMap(links);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergeableState)) {
            return false;
        }
        MergeableState other = (MergeableState) obj;
        // Equal by content, so states made separately compare equal; hashCode uses the same two
        // fields.
        return variables.equals(other.variables) && links.equals(other.links);
    }

    @Override
    public int hashCode() {
        return Objects.hash(variables, links);
    }
}
