package app.core;

/** Why a member is reached: it is the implementation of a lambda made in the given binding. */
public class LambdaBinding extends CallBinding {
    /**
     * Context and detail are passed to CallBinding unchanged.
     */
    public LambdaBinding(Binding context, Object detail) {
        super(context, detail);
    }
}
