package app.core;

import java.util.Collection;

/** Collects the nodes that desugaring a lambda source produces. */
public interface NodeCollector {
    /**
     * Returns a raw Collection, so its element type is not checked here.
     */
    Collection collectNodes(EventConsumer events, MethodProcessingContext context, DesugaringCollection desugared,
                            LambdaMethodSource source, SyntheticCollection synthetics, ActionStep step);
}
