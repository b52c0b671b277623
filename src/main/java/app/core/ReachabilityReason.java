package app.core;

/** Why a node of the keep graph is kept. */
public abstract class ReachabilityReason {
    public abstract GraphNode createSession(KeepRuleGraph extractor);

    public abstract RuleKind getType();
}
