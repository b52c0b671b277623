/*
 * Wraps another SelectionPolicy yet is always satisfied; select hands back the given candidate as
 * a one-element list, and describe wraps the inner policy's description.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;

public final class MultiClassPolicy extends SelectionPolicy {
    public final SelectionPolicy policy;

    public MultiClassPolicy(SelectionPolicy abstractMultiClassDecisionManager) {
        this.policy = abstractMultiClassDecisionManager;
    }

    @Override
    public final Collection select(ClassCandidate singleClassDecision) {
        // Collections.singletonList is immutable, so callers cannot add to the result.
        return Collections.singletonList(singleClassDecision);
    }

    @Override
    public final String describe() {
        return Strings.concat("VerifyMultiClassPolicyAlwaysSatisfied(", this.policy.describe(), ")");
    }

    @Override
    public final boolean isSatisfied() {
        boolean unused = Diagnostics.enabled;
        return true;
    }
}
