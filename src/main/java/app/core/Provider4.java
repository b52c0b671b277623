package app.core;

/** Gives a descriptor view, tests a target, and gives a value on request. */
public interface Provider4 {
    ToDescriptor toDescriptor();

    boolean isApplicable(Target target);

    /**
     * Returns Object; callers cast to the type they expect from this provider.
     */
    Object get2();
}
