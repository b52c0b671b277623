package app.core;

/** Resolves a call to the call it lands on, seen from a scope (null: the caller's own). */
public interface CallResolver {
    /**
     * Implementations must accept a null scope, which stands for the caller's own.
     */
    AccessCall resolve(Object scope, AccessCall call);
}
