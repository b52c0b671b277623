/*
 * Folds dispatchable nodes one at a time into a single result. The first merge just stores the
 * node. Each later merge splits both the current result and the incoming node into one shared lazy
 * value plus left and right lists. It then rebuilds the result from what was gathered.
 */
package app.core;

import java.util.ArrayList;
import java.util.Objects;

public final class ResultMerger {
    public DispatchableNode2 result;

    public ResultMerger(MergeContext mergeContext) {
        this.result = null;
    }

    public final void merge(DispatchableNode2 incoming) {
        // The first node is taken as is, since there is nothing yet to combine it with.
        if (this.result == null) {
            this.result = incoming;
            return;
        }
        LazyValue2 lazyValue = new LazyValue2();
        ArrayList leftNodes = new ArrayList();
        ArrayList rightNodes = new ArrayList();
        // Each side feeds three consumers: the lazy value collects one value across both sides,
        // while the lists gather left and right children.
        this.result.visitChildren(
                new LazyFirstConsumer(lazyValue, 1),
                new LeftFirstConsumer(leftNodes, 1),
                new RightFirstConsumer(rightNodes, 2));
        incoming.visitChildren(
                new LazySecondConsumer(lazyValue, 1),
                new LeftSecondConsumer(leftNodes, 0),
                new RightSecondConsumer(rightNodes, 0));
        if (lazyValue.isSet()) {
            // If there is only the lazy value and no side nodes, that value becomes the result.
            // Otherwise a switch value yields a SwitchMerge and any other value a ConvergedNode,
            // each carrying both lists.
            if (leftNodes.isEmpty() && rightNodes.isEmpty()) {
                this.result = (DispatchableNode2) lazyValue.value;
            } else {
                TypedRange value = (TypedRange) lazyValue.value;
                Objects.requireNonNull(value);
                if (value instanceof SwitchNode) {
                    this.result = new SwitchMerge(
                            ((TypedRange) lazyValue.value).toSwitch(), leftNodes, rightNodes);
                } else {
                    TypedRange r4 = ((TypedRange) lazyValue.value).toNode();
                    this.result = new ConvergedNode(r4, leftNodes, rightNodes);
                }
            }
        } else if (leftNodes.size() == 1 && rightNodes.isEmpty()) {
            this.result = (DispatchableNode2) leftNodes.get(0);
        } else if (leftNodes.isEmpty() && rightNodes.size() == 1) {
            this.result = (DispatchableNode2) rightNodes.get(0);
        } else {
            this.result = new MergedItems(leftNodes, rightNodes);
        }
    }

    public final DispatchableNode2 getResult(DefaultRegistry2 unused) {
        // Null until a first merge has stored a node.
        return this.result != null ? this.result : null;
    }
}
