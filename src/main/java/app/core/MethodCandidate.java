package app.core;

/** A method that a call may select: the type that declares it and whether it is static. */
public interface MethodCandidate {
    TypeSet2 getDeclaringType();

    /**
     * Whether the candidate is called without a receiver.
     */
    boolean isStatic();
}
