package app.core;

/** Resolves a member reference from its class and signature. */
public interface TypeFactory {
    /**
     * Implementations decide what an unresolvable reference yields.
     */
    MemberRef resolve(ClassType classType, Signature signature);
}
