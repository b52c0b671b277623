package app.core;

import java.util.List;
import java.util.function.Consumer;

/** Merged nodes that share one typed range: the range first, then the left and right parts. */
public class ConvergedNode extends MergedItems {
    public final TypedRange range;

    public ConvergedNode(TypedRange range, List left, List right) {
        super(left, right);
        this.range = range;
    }

    @Override
    public void visitChildren(Consumer consumer1, Consumer consumer2, Consumer consumer3) {
        // The range goes through consumer1 before any of the merged parts.
        consumer1.accept(range);
        super.visitChildren(consumer1, consumer2, consumer3);
    }

    @Override
    public SingletonOption validateSchema(ChainableNode parent, GraphModel errorCollector) {
        SingletonOption option = range.createInstance(parent, errorCollector);
        // An enabled option from the range wins; a null or disabled one falls back to the merged
        // parts.
        return option != null && option.enabled ? option : super.validateSchema(parent, errorCollector);
    }
}
