package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Nodes under a condition: applying it hands the nodes it holds for to a consumer. */
public class ConditionNode {
    public final List<Object> nodes = new ArrayList<>();

    /** Hands each node to consumer when the condition of the given type holds for it. */
    public void applyCondition(Consumer consumer, ConditionType type) {
        // Matching nodes are handed on in the order they were added.
        for (Object node : nodes) {
            if (holds(type, node)) {
                consumer.accept(node);
            }
        }
    }

    /**
     * Only ALWAYS_TRUE holds, for every node. Any other value falls to default and holds for none.
     */
    public boolean holds(ConditionType type, Object node) {
        switch (type) {
            case ALWAYS_TRUE:
                return true;
            default:
                return false;
        }
    }
}
