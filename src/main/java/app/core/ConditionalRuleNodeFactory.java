package app.core;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Makes the graph node of an if rule the first time the graph asks for it: its preconditions are
 * the nodes of the items the rule's condition matched.
 */
public class ConditionalRuleNodeFactory implements Function {
    public final KeepRuleGraph graph;
    public final IfStatement rule;
    public final int kind;

    public ConditionalRuleNodeFactory(KeepRuleGraph graph, IfStatement rule, int kind) {
        this.graph = graph;
        this.rule = rule;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        // Insertion order keeps the labels' order, and items that resolve to the same node count
        // once.
        Set preconditions = new LinkedHashSet();
        // A rule without labels gets a node with no preconditions.
        if (rule.labels != null) {
            for (Object item : rule.labels) {
                preconditions.add(graph.resolveTarget((Item) item));
            }
        }
        return new RuleGraphNode(rule, preconditions);
    }
}
