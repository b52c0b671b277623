package app.core;

/** A keep reason whose source node the keep graph makes for it when asked. */
public abstract class ReachabilityReason extends Binding3 {
    public abstract Item3 createSession(KeepRuleGraph extractor);

    @Override
    public Item3 sourceNode(KeepRuleGraph graph) {
        // A new node is made on every call; nothing here caches it.
        return createSession(graph);
    }
}
