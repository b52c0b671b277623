package app.core;

/**
 * An expression that can be the target of a constructor's delegating call; it says whether it is
 * valid there.
 */
public abstract class TargetExpression extends Options3 {
    /**
     * Whether this expression may stand as the target of a constructor's delegating call.
     */
    public abstract boolean isValid();
}
