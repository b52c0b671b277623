package app.core;

/** When run, drops the members an update changed or removed from the policy's table. */
public class PolicyAction implements Action {
    public final Request request;
    public final ResolutionPolicy policy;

    public PolicyAction(Request request, ResolutionPolicy policy) {
        this.request = request;
        this.policy = policy;
    }

    @Override
    public void run() {
        // The policy decides what to drop; this only forwards the request.
        policy.withoutPrunedItems(request);
    }
}
