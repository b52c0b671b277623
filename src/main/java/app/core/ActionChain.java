package app.core;

import java.util.Arrays;

/** The lexer actions to run, in order, when a token is accepted. */
public class ActionChain {
    public final ActionNode[] nodes;
    public final int hashCode;

    public ActionChain(ActionNode[] nodes) {
        this.nodes = nodes;
        // The hash is computed once, so the nodes array must not change afterwards.
        this.hashCode = Arrays.hashCode(nodes);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparing the cached hashes first rejects most unequal chains before the element-wise
        // check.
        return obj instanceof ActionChain && hashCode == ((ActionChain) obj).hashCode && Arrays.equals(nodes, ((ActionChain) obj).nodes);
    }

    @Override
    public int hashCode() {
        return hashCode;
    }
}
