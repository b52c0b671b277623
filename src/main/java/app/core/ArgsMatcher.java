package app.core;

/** Decides whether a call's arguments are accepted. */
public abstract class ArgsMatcher {
    /**
     * Takes the whole call, so a matcher can look at its method as well as its inputs.
     */
    public abstract boolean matches(Args args);
}
