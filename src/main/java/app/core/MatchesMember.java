package app.core;

/**
 * Tests a supertype: whether the method resolves on it to a definition that is not abstract, so a
 * class merged below it would inherit that code.
 */
public class MatchesMember implements ObjectPredicate {
    public final NoVirtualMergingPolicy policy;
    public final Node3 method;

    public MatchesMember(NoVirtualMergingPolicy policy, Node3 method) {
        this.policy = policy;
        this.method = method;
    }

    @Override
    public boolean apply(Object type) {
        // Only a single resolution target counts; a null result is treated as no inherited code.
        Route resolved = policy.ruleSet.graph().resolve((TypeRef) type, (AccessCall) method.header.stamp).getSingleTarget();
        return resolved != null && !resolved.definition.isAbstract();
    }
}
